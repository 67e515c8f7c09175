/*
 * Draws a FallingBlockEntity as the block state it carries. It sets field_4673 to 0.5F and reports
 * the block atlas as its texture.
 */
package cybetro.lib.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_897;

import cybetro.lib.entity.FallingBlockEntity;

@Environment(EnvType.CLIENT)
public class FallingBlockRenderer extends class_897<FallingBlockEntity> {
	private final class_776 blockRenderer;

	public FallingBlockRenderer(class_5617.class_5618 context) {
		super(context);
		this.field_4673 = 0.5F;
		this.blockRenderer = context.method_43337();
	}

	@Override
	public void method_3936(FallingBlockEntity entity, float yaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
		poseStack.method_22903();
		// Moves by -0.5 in x and z before drawing, which centres a model spanning 0 to 1 on the
		// entity position. The surrounding push and pop keep this shift out of the superclass
		// render.
		poseStack.method_22904(-0.5D, 0.0D, -0.5D);
		this.blockRenderer.method_3353(entity.getBlockState(), poseStack, buffer, packedLight, 655360);
		poseStack.method_22909();
		super.method_3936(entity, yaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public class_2960 method_3931(FallingBlockEntity entity) {
		return new class_2960("textures/atlas/blocks.png");
	}
}
