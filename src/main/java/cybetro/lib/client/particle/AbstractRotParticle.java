/*
 * Renders a sprite particle as a square with a fixed orientation instead of one that faces the
 * camera. Each frame it interpolates the position between ticks and makes it camera-relative. It
 * then turns a unit square by the stored angles, scales it by the particle size and emits four
 * textured, tinted, lit vertices. Subclasses choose the angles once in the constructor;
 * AbstractHorizontalParticle, for example, passes 90 on x.
 */
package cybetro.lib.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Sprite particle drawn as a quad turned by xRot, yRot and zRot (degrees) instead of facing the
 * camera.
 */
@Environment(EnvType.CLIENT)
public abstract class AbstractRotParticle extends class_4003 {
	protected final float xRot;
	protected final float yRot;
	protected final float zRot;

	protected AbstractRotParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, float xRot, float yRot, float zRot) {
		super(level, x, y, z, xd, yd, zd);
		this.xRot = xRot;
		this.yRot = yRot;
		this.zRot = zRot;
	}

	@Override
	public void method_3074(class_4588 consumer, class_4184 camera, float partialTicks) {
		class_243 cam = camera.method_19326();
		// Blends the previous and current tick positions by partialTicks, then subtracts the
		// camera position so vertices are relative to the camera.
		float x = (float) (class_3532.method_16436(partialTicks, this.field_3858, this.field_3874) - cam.field_1352);
		float y = (float) (class_3532.method_16436(partialTicks, this.field_3838, this.field_3854) - cam.field_1351);
		float z = (float) (class_3532.method_16436(partialTicks, this.field_3856, this.field_3871) - cam.field_1350);
		// Angles are applied in Y, X, Z order. For example, xRot 90 alone turns the square from
		// the x-y plane into the x-z plane, flat on the ground.
		Quaternionf rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(this.yRot), (float) Math.toRadians(this.xRot), (float) Math.toRadians(this.zRot));
		float size = this.method_18132(partialTicks);
		int light = this.method_3068(partialTicks);
		// Each row holds a corner's x and y in -1..1 followed by its u and v from the sprite
		// bounds. The square is 2 units across before scaling, and the corners go around in order
		// to form one quad.
		float[][] corners = {{-1.0F, -1.0F, this.method_18134(), this.method_18136()}, {-1.0F, 1.0F, this.method_18134(), this.method_18135()}, {1.0F, 1.0F, this.method_18133(), this.method_18135()}, {1.0F, -1.0F, this.method_18133(), this.method_18136()}};
		for (float[] corner : corners) {
			// Rotates first, then scales by size, then moves to the particle; adding the position
			// before rotating would also rotate the offset.
			Vector3f vertex = new Vector3f(corner[0], corner[1], 0.0F).rotate(rotation).mul(size).add(x, y, z);
			consumer.method_22912(vertex.x(), vertex.y(), vertex.z()).method_22913(corner[2], corner[3]).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_22916(light).method_1344();
		}
	}
}
