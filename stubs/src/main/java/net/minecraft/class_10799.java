// Stand-in for Minecraft's RenderPipelines (class_10799); not the real class: a pipeline is only its name.
package net.minecraft;

public final class class_10799 {
	public static final String field_56883 = "gui_textured";
}
