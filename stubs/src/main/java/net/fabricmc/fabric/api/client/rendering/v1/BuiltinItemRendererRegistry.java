// Stand-in for Fabric API's BuiltinItemRendererRegistry: items drawn by code instead of a baked model.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public final class BuiltinItemRendererRegistry {
	public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
	private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

	public void register(class_1792 item, DynamicItemRenderer renderer) {
		// A second renderer for the same item silently replaces the first here, where Fabric API
		// throws instead.
		renderers.put(item, renderer);
	}

	public DynamicItemRenderer get(class_1792 item) {
		return renderers.get(item);
	}

	public interface DynamicItemRenderer {
		void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
	}
}
