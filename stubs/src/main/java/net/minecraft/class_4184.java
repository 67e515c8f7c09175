// Stand-in for Minecraft's Camera (class_4184): at the player's eyes, looking along the player's rotation.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
	private final class_1297 focused;

	public class_4184(class_1297 focused) {
		this.focused = focused;
	}

	public class_243 method_19326() {
		return focused.method_33571();
	}

	public float method_19330() {
		return focused.method_36454();
	}

	public float method_19329() {
		return focused.method_36455();
	}

	public Quaternionf method_23767() {
		return new Quaternionf().rotationYXZ((float) Math.toRadians(-method_19330()), (float) Math.toRadians(method_19329()), 0.0F);
	}
}
