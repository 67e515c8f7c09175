package cybetro.lib.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

/**
 * Item model drawn by AnimatableItemRenderer: getDisplayLocation names the JSON of its display
 * transforms, and renderHands draws the arms that hold it in first person.
 */
@Environment(EnvType.CLIENT)
public abstract class AnimatableItemModel<T extends class_1792> extends class_3879 {
	public AnimatableItemModel() {
		super(class_1921::method_23578);
	}

	public abstract class_630 root();

	public abstract class_2960 getDisplayLocation();

	public abstract class_2960 getTextureLocation(class_1792 item);

	public abstract void renderHands(class_4587 stack, class_4588 consumer, int light, int overlay, float red, float green, float blue, float alpha);
}
