// Stand-in for Minecraft's Particle (class_703): position, velocity, age, colour; ticks, moves and dies at its max age.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 field_3851;
	protected double field_3858, field_3838, field_3856;
	protected double field_3874, field_3854, field_3871;
	protected double field_3852, field_3869, field_3850;
	protected boolean field_3843;
	protected int field_3866;
	protected int field_3847;
	protected float field_3844;
	protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F, field_3841 = 1.0F;
	protected float field_28786 = 0.98F;
	protected final class_5819 field_3840 = class_5819.method_43047();

	protected class_703(class_638 world, double x, double y, double z) {
		this.field_3851 = world;
		this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
		method_3063(x, y, z);
		field_3858 = x;
		field_3838 = y;
		field_3856 = z;
	}

	protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		this(world, x, y, z);
		// Velocity is kept as given in this stub, while Minecraft's Particle adds random spread
		// and rescales it.
		this.field_3852 = velocityX;
		this.field_3869 = velocityY;
		this.field_3850 = velocityZ;
	}

	public void method_3063(double x, double y, double z) {
		this.field_3874 = x;
		this.field_3854 = y;
		this.field_3871 = z;
	}

	public void method_3070() {
		field_3858 = field_3874;
		field_3838 = field_3854;
		field_3856 = field_3871;
		if (field_3866++ >= field_3847) {
			method_3085();
			return;
		}
		field_3869 -= 0.04 * field_3844;
		method_3069(field_3852, field_3869, field_3850);
		field_3852 *= field_28786;
		field_3869 *= field_28786;
		field_3850 *= field_28786;
	}

	/**
	 * Moves without collision here, while Minecraft's Particle checks blocks and sets its
	 * on-ground flag.
	 */
	public void method_3069(double dx, double dy, double dz) {
		method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz);
	}

	public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

	public abstract class_3999 method_18122();

	public int method_3068(float tint) {
		// Always full brightness in this stub, while Minecraft's Particle reads the world's light
		// at its position.
		return class_765.field_32767;
	}

	public void method_3084(float red, float green, float blue) {
		field_3861 = red;
		field_3842 = green;
		field_3859 = blue;
	}

	public void method_3085() {
		field_3843 = true;
	}

	public boolean method_3086() {
		return !field_3843;
	}

	public class_243 pos() {
		return new class_243(field_3874, field_3854, field_3871);
	}

	public int age() {
		return field_3866;
	}

	public float alpha() {
		return field_3841;
	}
}
