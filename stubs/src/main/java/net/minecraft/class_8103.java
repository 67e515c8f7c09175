// Stand-in for Minecraft's DamageTypeTags (class_8103): the tags the mod checks.
package net.minecraft;

public class class_8103 {
	public static final class_6862<Object> field_42242 = new class_6862<>(new class_2960("bypasses_invulnerability"));
	public static final class_6862<Object> field_42246 = new class_6862<>(new class_2960("is_fall"));
	public static final class_6862<Object> field_42249 = new class_6862<>(new class_2960("is_drowning"));
	public static final class_6862<Object> field_42250 = new class_6862<>(new class_2960("is_fire"));
}
