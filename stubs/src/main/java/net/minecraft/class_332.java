// Stand-in for Minecraft's DrawContext (class_332); not the real class: records what it is given to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing. Each call appends its kind and arguments to drawn, and the texture call drops the
 * pipeline, UV and texture size.
 */
public class class_332 {
	public final List<List<Object>> drawn = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(List.of("fill", x1, y1, x2, y2, color));
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		drawn.add(List.of("text", text.getString(), centerX, y, color));
	}

	public void method_73198(int x, int y, int width, int height, int color) {
		drawn.add(List.of("outline", x, y, width, height, color));
	}

	public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(List.of("texture", texture, x, y, width, height));
	}
}
