// Stand-in for Minecraft's EntityModelLoader (class_5599): bakes the registered model layers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
	public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

	public class_630 method_32072(class_5601 layer) {
		Supplier<class_5607> definition = LAYERS.get(layer);
		if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
		// Builds the definition per call; Minecraft caches them.
		return definition.get().method_32109();
	}
}
