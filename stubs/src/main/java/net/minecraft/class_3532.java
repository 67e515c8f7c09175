// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
	public static final float field_29847 = (float) Math.PI / 180.0F;

	/**
	 * This stub uses exact Math.sin and Math.cos, where Minecraft reads a precomputed table, so
	 * results can differ slightly.
	 */
	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static int method_15375(float value) {
		return (int) Math.floor(value);
	}

	public static int method_15340(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float method_15344(class_5819 random, float min, float max) {
		return min + random.method_43057() * (max - min);
	}

	public static int method_15395(class_5819 random, int min, int max) {
		return min + random.method_43048(max - min + 1);
	}

	public static double method_16436(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
