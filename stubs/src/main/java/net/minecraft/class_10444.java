// Stand-in for Minecraft's ItemRenderState (class_10444); not the real class.
package net.minecraft;

public class class_10444 {
	public class_1792 item;
	public class_811 displayContext;
}
