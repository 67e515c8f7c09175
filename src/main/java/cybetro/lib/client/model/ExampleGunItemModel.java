/*
 * Builds and draws a client-side model of an example gun held by two arms. createGunLayer
 * describes a part tree in which right_arm, left_arm and gun sit under the root, gun holds sight,
 * magazine and body, and body holds cube_r1 and cube_r2. The constructor receives the built root
 * and looks each part up by those same names, so the names in both places must match. Drawing is
 * split: method_2828 draws the gun part and renderHands draws the two arms. The display and
 * texture ids are fixed strings.
 */
package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import cybetro.lib.item.ExampleGunItem;

@Environment(EnvType.CLIENT)
public class ExampleGunItemModel<T extends ExampleGunItem> extends AnimatableItemModel<T> {
	
	/**
	 * CybetroClientSetupHandler registers createGunLayer under this key and hands the same key to
	 * the gun's AnimatableItemRenderer.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("cybetro","example_gun"), "main");
	private final class_630 root;
	private final class_630 right_arm;
	private final class_630 left_arm;
	private final class_630 gun;
	private final class_630 sight;
	private final class_630 magazine;
	private final class_630 body;

	/**
	 * sight, magazine and body are looked up on gun, not on root, because createGunLayer adds them
	 * as children of gun.
	 */
	public ExampleGunItemModel(class_630 root) {
		this.root = root;
		this.right_arm = root.method_32086("right_arm");
		this.left_arm = root.method_32086("left_arm");
		this.gun = root.method_32086("gun");
		this.sight = gun.method_32086("sight");
		this.magazine = gun.method_32086("magazine");
		this.body = gun.method_32086("body");
	}

	/**
	 * Each method_32101 int pair is followed by a method_32098 box of six floats and a class_5605.
	 * Every int pair stays below the 64, 64 passed at the end; the largest value is 48.
	 */
	public static class_5607 createGunLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Each arm adds two boxes with identical six floats that differ only in the class_5605
		// value, 0.0 and then 0.25.
		partdefinition.method_32117("right_arm", class_5606.method_32108()
				.method_32101(40, 16).method_32098(-1.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(40, 32).method_32098(-1.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.25F)),
				class_5603.method_32091(-5.0F, 25.0F, 22.0F, -1.6144F, -0.3054F, 0.0F));

		partdefinition.method_32117("left_arm", class_5606.method_32108()
				.method_32101(32, 48).method_32098(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.0F))
				.method_32101(48, 48).method_32098(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new class_5605(0.25F)),
				class_5603.method_32091(4.0F, 28.0F, 7.0F, -1.6067F, 0.3769F, 0.6854F));

		// gun gets an empty builder, so it has no boxes of its own and only groups its children.
		// It is placed with the three-value method_32090, while the arms use method_32091 with
		// three further values.
		class_5610 gun = partdefinition.method_32117("gun", class_5606.method_32108(), class_5603.method_32090(-1.5F, 24.0F, 0.0F));
		gun.method_32117("sight", class_5606.method_32108()
				.method_32101(14, 26).method_32098(0.0F, -4.5F, -1.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.2F))
				.method_32101(8, 38).method_32098(0.0F, -6.0F, -1.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(0.95F, -5.55F, -1.05F, 0.1F, 0.1F, 0.1F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 0.0F, 0.0F));

		gun.method_32117("magazine", class_5606.method_32108()
				.method_32101(0, 31).method_32098(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F)),
				class_5603.method_32090(1.0F, 0.5F, 5.5F));

		// body is kept in a local so that cube_r1 and cube_r2 can be attached beneath it.
		class_5610 body = gun.method_32117("body", class_5606.method_32108()
				.method_32101(18, 31).method_32098(0.5F, -1.1F, 9.0F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(0.0F, -3.0F, 3.0F, 2.0F, 2.0F, 10.0F, new class_5605(0.0F))
				.method_32101(24, 6).method_32098(0.0F, -3.5F, -6.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.2F))
				.method_32101(22, 12).method_32098(0.0F, -1.5F, -6.0F, 2.0F, 1.0F, 6.0F, new class_5605(0.2F))
				.method_32101(8, 31).method_32098(0.0F, -3.0F, 9.0F, 2.0F, 1.0F, 3.0F, new class_5605(0.4F))
				.method_32101(0, 12).method_32098(0.0F, -4.0F, -6.0F, 2.0F, 3.0F, 9.0F, new class_5605(0.0F))
				.method_32101(22, 19).method_32098(1.1F, -2.5F, 13.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
				.method_32101(0, 24).method_32098(-0.1F, -2.5F, 13.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F))
				.method_32101(24, 0).method_32098(0.5F, -3.5F, -11.0F, 1.0F, 1.0F, 5.0F, new class_5605(0.0F))
				.method_32101(32, 31).method_32098(0.5F, -2.0F, -9.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F))
				.method_32101(14, 24).method_32098(1.0F, -3.0F, -7.0F, 0.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(36, 0).method_32098(1.0F, -4.0F, -9.0F, 0.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(26, 26).method_32098(0.5F, -2.5F, 18.0F, 1.0F, 1.0F, 4.0F, new class_5605(0.25F))
				.method_32101(32, 35).method_32098(0.5F, -2.0F, 21.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.15F)),
				class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 are separate children because each carries a nonzero fourth
		// method_32091 value, 0.3927, which body's method_32090 placement does not take.
		body.method_32117("cube_r1", class_5606.method_32108()
				.method_32101(14, 35).method_32098(-0.5F, 1.1705F, 7.2695F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.0F, 0.2061F, 12.5F, 0.3927F, 0.0F, 0.0F));

		body.method_32117("cube_r2", class_5606.method_32108()
				.method_32101(26, 31).method_32098(-2.9F, -6.2061F, -1.5F, 1.0F, 4.0F, 2.0F, new class_5605(0.15F)),
				class_5603.method_32091(3.4F, 4.2061F, 14.5F, 0.3927F, 0.0F, 0.0F));

		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public class_2960 getDisplayLocation() {
		return new class_2960("cybetro", "display/example_gun.json");
	}

	@Override
	public void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Each arm is looked up by name from root() and receives the arguments unchanged; the left
		// arm is drawn first.
		this.root().method_32086("left_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
		this.root().method_32086("right_arm").method_22699(stack, consumer, light, overlay, red, green, blue, alpha);
	}

	@Override
	public class_2960 getTextureLocation(class_1792 item) {
		return new class_2960("cybetro", "textures/item/example_gun.png");
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The arms are outside the gun part and are drawn by renderHands instead.
		this.root().method_32086("gun").method_22699(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public class_630 root() {
		// Returns the tree passed to the constructor; renderHands and method_2828 both start their
		// name lookups here.
		return root;
	}
}
