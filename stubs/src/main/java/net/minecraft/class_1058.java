// Stand-in for Minecraft's Sprite (class_1058): one texture of a sprite set, spanning its own whole image.
package net.minecraft;

public record class_1058(class_2960 id) {
	public float method_4594() {
		return 0.0F;
	}

	public float method_4577() {
		return 1.0F;
	}

	public float method_4593() {
		return 0.0F;
	}

	public float method_4575() {
		return 1.0F;
	}
}
