// Stand-in for Minecraft's SinglePartEntityModel (class_5597): a hierarchical model that plays keyframe animations on its named parts.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;
import org.joml.Vector3f;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
	private static final Vector3f field_39195 = new Vector3f();

	public class_5597() {
		this(class_1921::method_23578);
	}

	public class_5597(Function<class_2960, class_1921> layerFactory) {
		super(layerFactory);
	}

	public abstract class_630 method_32008();

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		method_32008().method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
	}

	public Optional<class_630> method_41909(String name) {
		// This stub has no "root" shortcut, while Minecraft returns the root part itself for that
		// name.
		return method_32008().method_32088().filter(part -> part.method_41919(name)).findFirst().map(part -> part.method_32086(name));
	}

	protected void method_43781(class_7094 state, class_7184 animation, float animationProgress) {
		state.method_43686(animationProgress, 1.0F);
		state.method_41323(s -> class_7187.method_41827(this, animation, s.method_43687(), 1.0F, field_39195));
	}
}
