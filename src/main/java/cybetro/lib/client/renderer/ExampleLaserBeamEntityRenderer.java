/*
 * Turns ExampleLaserBeamEntity.getEnd into an offset from the entity position and draws two quads
 * between the origin and that offset. One quad is spread along x and the other along y. Each
 * reaches half the entity width either side of a line raised half a width above the origin. Every
 * vertex goes through the vertex helper, so colour, alpha 0.8, light and normal are the same
 * throughout, and only position and texture coordinates vary.
 */
package cybetro.lib.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;

import cybetro.lib.entity.ExampleLaserBeamEntity;

/**
 * Draws the beam as two crossed quads from the entity along its facing, ExampleLaserBeamEntity.LENGTH
 * long.
 */
@Environment(EnvType.CLIENT)
public class ExampleLaserBeamEntityRenderer extends class_897<ExampleLaserBeamEntity> {
	private static final class_2960 TEXTURE = new class_2960("cybetro", "textures/entity/example_laser_beam.png");

	public ExampleLaserBeamEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public void method_3936(ExampleLaserBeamEntity entity, float yaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
		class_4588 consumer = buffer.getBuffer(class_1921.method_23580(this.method_3931(entity)));
		Matrix4f matrix = poseStack.method_23760().method_23761();
		// Subtracting the position makes the end relative to the pose-stack origin. For a facing
		// of (0, 0, 1) and LENGTH 16, this gives (0, 0, 16).
		class_243 end = entity.getEnd().method_1020(entity.method_19538());
		float x = (float) end.field_1352, z = (float) end.field_1350, y = (float) end.field_1351;
		// With the 0.5 width the beam is registered with, half is 0.25, so the beam's axis sits
		// 0.25 above the entity position.
		float half = entity.method_17681() / 2.0F;
		// The first offset spreads a quad sideways along x, and the second spreads one up and down
		// along y. The same offsets are added at the far end, so the spread stays in x and y
		// whatever direction the beam faces.
		float[][] offsets = {{half, 0.0F}, {0.0F, half}};
		for (float[] offset : offsets) {
			// u runs from 0 at the start to 1 at the far end, and v runs across the width.
			vertex(consumer, matrix, -offset[0], half - offset[1], 0.0F, 0.0F, 0.0F, packedLight);
			vertex(consumer, matrix, offset[0], half + offset[1], 0.0F, 0.0F, 1.0F, packedLight);
			vertex(consumer, matrix, x + offset[0], y + half + offset[1], z, 1.0F, 1.0F, packedLight);
			vertex(consumer, matrix, x - offset[0], y + half - offset[1], z, 1.0F, 0.0F, packedLight);
		}
		super.method_3936(entity, yaw, partialTicks, poseStack, buffer, packedLight);
	}

	/**
	 * Emits one vertex with white colour at alpha 0.8, the given texture coordinates and light,
	 * the constant 655360, and the normal (0, 1, 0).
	 */
	private static void vertex(class_4588 consumer, Matrix4f matrix, float x, float y, float z, float u, float v, int light) {
		consumer.method_22918(matrix, x, y, z).method_22915(1.0F, 1.0F, 1.0F, 0.8F).method_22913(u, v).method_22922(655360).method_22916(light).method_22914(0.0F, 1.0F, 0.0F).method_1344();
	}

	@Override
	public class_2960 method_3931(ExampleLaserBeamEntity entity) {
		return TEXTURE;
	}
}
