/*
 * Connects ExampleMobEntity to an ExampleMobEntityModel, built from the part baked for
 * ExampleMobEntityModel.LAYER_LOCATION. It passes 0.7F as the third superclass argument and
 * returns the same example_mob texture for every entity.
 */
package cybetro.lib.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

@Environment(EnvType.CLIENT)
public class ExampleMobEntityRenderer extends class_927<ExampleMobEntity, ExampleMobEntityModel> {
	private static final class_2960 TEXTURE = new class_2960("cybetro", "textures/entity/example_mob.png");

	public ExampleMobEntityRenderer(class_5617.class_5618 context) {
		super(context, new ExampleMobEntityModel(context.method_32167(ExampleMobEntityModel.LAYER_LOCATION)), 0.7F);
	}

	@Override
	public class_2960 method_3931(ExampleMobEntity entity) {
		return TEXTURE;
	}
}
