/*
 * Keeps the model and the parsed display JSON as lazily filled state, shared by every render call
 * on this renderer. Both stay null until the first render fills them. Each render brackets its
 * work in one push and pop of the matrix stack. Display entries are keyed by mode name and follow
 * the usual translation, rotation and scale arrays: translation is in sixteenths, rotation is in
 * degrees, and any missing array falls back to an identity value.
 */
package cybetro.lib.client.renderer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_630;
import net.minecraft.class_811;

import org.joml.Quaternionf;

import cybetro.lib.client.model.AnimatableItemModel;

/**
 * Bakes the model from its layer on first use, applies the display transform of the current mode
 * and draws the hands with the player's skin in first person, then the model.
 */
@Environment(EnvType.CLIENT)
public class AnimatableItemRenderer<T extends class_1792> {
	private final class_5601 layer;
	private final Function<class_630, ? extends AnimatableItemModel<T>> modelFactory;
	/**
	 * Assigned only by the null check in render.
	 */
	private AnimatableItemModel<T> model;
	/**
	 * Parsed from the model's display location on the same first render as the model. Its keys are
	 * the strings returned by method_15434.
	 */
	private JsonObject display;

	public AnimatableItemRenderer(class_5601 layer, Function<class_630, ? extends AnimatableItemModel<T>> modelFactory) {
		this.layer = layer;
		this.modelFactory = modelFactory;
	}

	public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_310 client = class_310.method_1551();
		// The baked part comes from the client instance, so building happens on the first frame
		// that draws this renderer rather than in the constructor.
		if (this.model == null) {
			this.model = this.modelFactory.apply(client.method_31974().method_32072(this.layer));
			// try-with-resources closes the reader even if parsing throws. IOException is wrapped
			// because render declares no checked exceptions.
			try (Reader reader = client.method_1478().openAsReader(this.model.getDisplayLocation())) {
				this.display = JsonParser.parseReader(reader).getAsJsonObject();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// This push and the pop at the end keep the display transform out of whatever the caller
		// draws next.
		matrices.method_22903();
		// A mode with no entry in the display JSON leaves the stack untransformed.
		JsonObject transform = this.display.getAsJsonObject(mode.method_15434());
		if (transform != null) {
			float[] translation = read(transform, "translation", 0.0F);
			float[] rotation = read(transform, "rotation", 0.0F);
			float[] scale = read(transform, "scale", 1.0F);
			// Translation is divided by 16, so [8, 0, 0] moves 0.5 along x.
			matrices.method_22904(translation[0] / 16.0F, translation[1] / 16.0F, translation[2] / 16.0F);
			// Angles are in degrees. For example, [0, 90, 0] is a quarter turn about y, and
			// rotationXYZ applies the axes in X, Y, Z order.
			matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation[0]), (float) Math.toRadians(rotation[1]), (float) Math.toRadians(rotation[2])));
			matrices.method_22905(scale[0], scale[1], scale[2]);
		}
		// Hands are drawn only for these two modes and only when client.field_1724 is non-null.
		// The hands use that player's method_3117 as their texture.
		if ((mode == class_811.field_4322 || mode == class_811.field_4321) && client.field_1724 != null) {
			this.model.renderHands(matrices, vertexConsumers.getBuffer(class_1921.method_23578(client.field_1724.method_3117())), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		}
		this.model.method_2828(matrices, vertexConsumers.getBuffer(this.model.method_23500(this.model.getTextureLocation(stack.method_7909()))), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		matrices.method_22909();
	}

	/**
	 * Returns three values from the named array, or three copies of fallback when the array is
	 * absent. So a missing scale gives [1, 1, 1] and a missing rotation gives [0, 0, 0]. A present
	 * array needs at least three numbers, or values.get throws.
	 */
	private static float[] read(JsonObject transform, String name, float fallback) {
		JsonArray values = transform.getAsJsonArray(name);
		float[] result = {fallback, fallback, fallback};
		for (int i = 0; values != null && i < 3; i++) result[i] = values.get(i).getAsFloat();
		return result;
	}
}
