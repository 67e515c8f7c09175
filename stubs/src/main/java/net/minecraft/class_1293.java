// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private int duration;
	private final int amplifier;

	public class_1293(class_1291 type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_1291 method_5579() {
		return type;
	}

	public int method_5578() {
		return amplifier;
	}

	public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
		// Ignores the callback and has no hidden or infinite effects, where Minecraft's version
		// runs the callback when a hidden effect takes over.
		if (type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
		return --duration > 0;
	}

	@Override
	public String toString() {
		return class_7923.field_41174.method_10221(type) + " " + duration + " " + amplifier;
	}
}
