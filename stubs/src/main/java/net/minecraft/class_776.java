// Stand-in for Minecraft's BlockRenderManager (class_776): a block state is drawn as a unit cube in its layer.
package net.minecraft;

public class class_776 {
	private static final float[][] FACES = {{0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0}, {0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0},
			{0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1}, {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0}, {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1}};

	public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
		class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23576(new class_2960(id.method_12836(), "textures/block/" + id.method_12832() + ".png")));
		for (float[] face : FACES) {
			// Only positions are written, with no colour, UV, light or normal, while Minecraft
			// draws the block's baked model.
			for (int i = 0; i < 12; i += 3) consumer.method_22918(matrices.method_23760().method_23761(), face[i], face[i + 1], face[i + 2]).method_1344();
		}
	}
}
