// Stand-in for Minecraft's ParticleTextureSheet (class_3999).
package net.minecraft;

public record class_3999(String name) {
	public static final class_3999 field_17828 = new class_3999("particle_sheet_opaque");
	public static final class_3999 field_17829 = new class_3999("particle_sheet_translucent");
	public static final class_3999 field_17830 = new class_3999("particle_sheet_lit");
	public static final class_3999 field_17832 = new class_3999("custom");
}
