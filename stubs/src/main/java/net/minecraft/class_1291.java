// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
	private final class_4081 category;
	private final int color;

	protected class_1291(class_4081 category, int color) {
		this.category = category;
		this.color = color;
	}

	public boolean method_5573() {
		return category == class_4081.field_18271;
	}

	public int method_5556() {
		return color;
	}

	/**
	 * Always false here, where Minecraft's version ticks some vanilla effects, such as
	 * regeneration.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	public void method_5572(class_1309 entity, int amplifier) {
	}
}
