// Stand-in for Minecraft's AnimationHelper (class_7187): applies an animation at a running time to a model's parts.
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
	public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f temp) {
		float seconds = runningTime / 1000.0F;
		if (animation.looping()) seconds %= animation.lengthInSeconds();
		float time = seconds;
		animation.boneAnimations().forEach((bone, transformations) -> model.method_41909(bone).ifPresent(part -> {
			for (class_7179 transformation : transformations) {
				class_7186[] keyframes = transformation.keyframes();
				int start = 0;
				while (start + 1 < keyframes.length && keyframes[start + 1].timestamp() <= time) start++;
				int end = Math.min(keyframes.length - 1, start + 1);
				float delta = end == start ? 0.0F : class_3532.method_15363((time - keyframes[start].timestamp()) / (keyframes[end].timestamp() - keyframes[start].timestamp()), 0.0F, 1.0F);
				keyframes[end].interpolation().apply(temp, delta, keyframes, start, end, scale);
				transformation.target().apply(part, temp);
			}
		}));
	}

	public static Vector3f method_41823(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f method_41829(float x, float y, float z) {
		return new Vector3f(x * (float) (Math.PI / 180), y * (float) (Math.PI / 180), z * (float) (Math.PI / 180));
	}

	public static Vector3f method_41822(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
	}
}
