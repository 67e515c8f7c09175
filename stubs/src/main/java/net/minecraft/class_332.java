// Stand-in for Minecraft's DrawContext (class_332): records the text, textures and fills drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	public int method_51421() {
		return 427;
	}

	public int method_51443() {
		return 240;
	}

	public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		drawn.add("text " + text);
		// This stub counts six pixels per character, where Minecraft measures glyph widths with
		// the text renderer.
		return x + text.length() * 6;
	}

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("texture " + texture + " " + width + "x" + height);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
	}
}
