/*
 * Draws every BulletEntity as one square quad in the x-y plane, standing on the entity's origin,
 * with a side equal to method_17681. It is textured with TEXTURE at full white and the packed
 * light passed in, and then the superclass render runs.
 */
package cybetro.lib.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;

import cybetro.lib.entity.BulletEntity;

@Environment(EnvType.CLIENT)
public class BulletEntityRenderer extends class_897<BulletEntity> {
	private static final class_2960 TEXTURE = new class_2960("cybetro", "textures/entity/bullet.png");

	public BulletEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public void method_3936(BulletEntity entity, float yaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
		class_4588 consumer = buffer.getBuffer(class_1921.method_23576(this.method_3931(entity)));
		Matrix4f matrix = poseStack.method_23760().method_23761();
		// With the 0.25 width BULLET is registered with, size is 0.125. The quad then spans x from
		// -0.125 to 0.125 and y from 0 to 0.25.
		float size = entity.method_17681() / 2.0F;
		// Vertices go bottom-left, bottom-right, top-right, top-left. v is 1 at the bottom and 0
		// at the top, so the image stands upright. All four share the constant 655360 and the
		// normal (0, 1, 0).
		consumer.method_22918(matrix, -size, 0.0F, 0.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_22913(0.0F, 1.0F).method_22922(655360).method_22916(packedLight).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		consumer.method_22918(matrix, size, 0.0F, 0.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_22913(1.0F, 1.0F).method_22922(655360).method_22916(packedLight).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		consumer.method_22918(matrix, size, size * 2.0F, 0.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_22913(1.0F, 0.0F).method_22922(655360).method_22916(packedLight).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		consumer.method_22918(matrix, -size, size * 2.0F, 0.0F).method_22915(1.0F, 1.0F, 1.0F, 1.0F).method_22913(0.0F, 0.0F).method_22922(655360).method_22916(packedLight).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		// Called after the quad so the base renderer still does its own drawing for the entity.
		super.method_3936(entity, yaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public class_2960 method_3931(BulletEntity entity) {
		return TEXTURE;
	}
}
