// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod gives.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8620 = register("iron_ingot");
	public static final class_1792 field_8695 = register("gold_ingot");
	public static final class_1792 field_8477 = register("diamond");
	public static final class_1792 field_22020 = register("netherite_ingot");

	private static class_1792 register(String id) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
	}
}
