// Stand-in for Minecraft's SpriteBillboardParticle (class_4003): a billboard drawn with a sprite of its set.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
	protected class_1058 field_17886;

	protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
	}

	protected class_4003(class_638 world, double x, double y, double z) {
		this(world, x, y, z, 0, 0, 0);
	}

	public void method_18140(class_4002 spriteProvider) {
		field_17886 = spriteProvider.method_18139(field_3840);
	}

	protected float method_18133() {
		return field_17886.method_4594();
	}

	protected float method_18134() {
		return field_17886.method_4577();
	}

	protected float method_18135() {
		return field_17886.method_4593();
	}

	protected float method_18136() {
		return field_17886.method_4575();
	}
}
