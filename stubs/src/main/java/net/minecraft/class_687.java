// Stand-in for Minecraft's FlameParticle (class_687) and its Factory.
package net.minecraft;

/**
 * Unlike Minecraft's FlameParticle, this stub keeps its parent's movement, size and brightness.
 */
public class class_687 extends class_4003 {
	protected class_687(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public class_3999 method_18122() {
		return class_3999.field_17828;
	}

	public static class class_688 implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		public class_688(class_4002 spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			class_687 particle = new class_687(world, x, y, z, velocityX, velocityY, velocityZ);
			particle.method_18140(spriteProvider);
			return particle;
		}
	}
}
