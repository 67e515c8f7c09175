// Stand-in for Minecraft's Registries (class_7923): the root registry and the registries the mod uses.
package net.minecraft;

/**
 * Holds only these six registries under the root registry, whereas Minecraft's Registries defines
 * many more.
 */
public class class_7923 {
	public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(class_5321.method_29180(new class_2960("root")));
	public static final class_2378<class_2396<?>> field_41180 = add(class_7924.field_41210);
	public static final class_2378<class_3414> field_41172 = add(class_7924.field_41225);
	public static final class_2378<class_1291> field_41174 = add(class_7924.field_41208);
	public static final class_2378<class_1299<?>> field_41177 = add(class_7924.field_41266);
	public static final class_2378<class_1792> field_41178 = add(class_7924.field_41197);
	public static final class_2378<class_2248> field_41175 = add(class_7924.field_41254);

	private static <T> class_2378<T> add(class_5321<class_2378<T>> key) {
		return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<>(key));
	}
}
