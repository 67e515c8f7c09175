/*
 * Builds the example mob's part tree and poses it each frame purely from the entity's keyframe
 * animations, with no limb-swing or head-look math. createBodyLayer describes the parts on a 64x64
 * texture, and the constructor receives the root part. method_2819 replays every animation the
 * entity reports onto that tree.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.entity.ExampleMobEntity;

@Environment(EnvType.CLIENT)
public class ExampleMobEntityModel extends class_5597<ExampleMobEntity> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("cybetro", "example_mob"), "main");
	private final class_630 root;

	public ExampleMobEntityModel(class_630 root) {
		this.root = root;
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();
		// root is placed at y 24. The legs hang from -12 below it and are 12 tall, so their boxes
		// end exactly at root's origin.
		class_5610 root = partdefinition.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// body's box spans from -12 up to 0 around its own pivot at -12, so it sits on top of the
		// legs. Head and arms are attached to body rather than root, so anything that turns body
		// carries them along, while the legs stay put.
		class_5610 body = root.method_32117("body", class_5606.method_32108()
				.method_32101(0, 16).method_32098(-5.0F, -12.0F, -3.0F, 10.0F, 12.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, -12.0F, 0.0F));
		body.method_32117("head", class_5606.method_32108()
				.method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, -12.0F, 0.0F));
		body.method_32117("right_arm", class_5606.method_32108()
				.method_32101(32, 16).method_32098(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32090(-5.0F, -11.0F, 0.0F));
		body.method_32117("left_arm", class_5606.method_32108()
				.method_32101(46, 16).method_32098(0.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32090(5.0F, -11.0F, 0.0F));
		root.method_32117("right_leg", class_5606.method_32108()
				.method_32101(0, 34).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32090(-2.5F, -12.0F, 0.0F));
		root.method_32117("left_leg", class_5606.method_32108()
				.method_32101(16, 34).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32090(2.5F, -12.0F, 0.0F));
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(ExampleMobEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Every part goes through method_41923 before the animations apply, so one frame's pose
		// does not build on the previous one.
		this.root.method_32088().forEach(class_630::method_41923);
		for (CybetroAnimation animation : entity.getAnimations()) {
			// Animations are applied in the order getAnimations returns them. Entries without a
			// definition are skipped rather than passed on.
			if (animation.getDefinition() != null) {
				// ageInTicks is the clock each animation state is read against.
				this.method_43781(animation.getState(), animation.getDefinition(), ageInTicks);
			}
		}
	}

	@Override
	public class_630 method_32008() {
		return this.root;
	}
}
