// Stand-in for Minecraft's LivingEntity (class_1309); not the real class.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1309(int id, double x, double y, double z) {
		super(id, x, y, z);
	}
}
