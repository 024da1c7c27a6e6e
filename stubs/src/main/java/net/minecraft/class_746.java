// Stand-in for Minecraft's ClientPlayerEntity (class_746); not the real class.
package net.minecraft;

public class class_746 extends class_1309 {
	public class_746(int id, double x, double y, double z) {
		super(id, x, y, z);
	}
}
