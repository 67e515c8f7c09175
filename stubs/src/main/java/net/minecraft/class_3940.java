// Stand-in for Minecraft's BillboardParticle (class_3940): a quad that faces the camera.
package net.minecraft;

import org.joml.Quaternionf;

public abstract class class_3940 extends class_703 {
	protected float field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;

	protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public float method_18132(float tickDelta) {
		return field_17867;
	}

	public float scale() {
		return field_17867;
	}

	@Override
	public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
		// Only the camera's rotation turns the quad in this stub; Minecraft also rolls it by the
		// particle's own angle.
		Quaternionf rotation = camera.method_23767();
		class_243 cam = camera.method_19326();
		float x = (float) (class_3532.method_16436(tickDelta, field_3858, field_3874) - cam.field_1352);
		float y = (float) (class_3532.method_16436(tickDelta, field_3838, field_3854) - cam.field_1351);
		float z = (float) (class_3532.method_16436(tickDelta, field_3856, field_3871) - cam.field_1350);
		float size = method_18132(tickDelta);
		int light = method_3068(tickDelta);
		float[][] corners = {{-1, -1, method_18134(), method_18136()}, {-1, 1, method_18134(), method_18135()}, {1, 1, method_18133(), method_18135()}, {1, -1, method_18133(), method_18136()}};
		for (float[] corner : corners) {
			org.joml.Vector3f v = new org.joml.Vector3f(corner[0], corner[1], 0).rotate(rotation).mul(size).add(x, y, z);
			vertexConsumer.method_22912(v.x, v.y, v.z).method_22913(corner[2], corner[3]).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(light).method_1344();
		}
	}

	protected abstract float method_18133();

	protected abstract float method_18134();

	protected abstract float method_18135();

	protected abstract float method_18136();
}
