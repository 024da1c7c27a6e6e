// Stand-in for Minecraft's ItemDisplayContext (class_811); not the real class.
package net.minecraft;

public enum class_811 {
	field_4316
}
