// Stand-in for Minecraft's VertexConsumerProvider (class_4597); its Immediate records the vertices drawn in each layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	class class_4598 implements class_4597 {
		public final Map<class_1921, List<Vector3f>> vertices = new LinkedHashMap<>();

		public class_4588 getBuffer(class_1921 layer) {
			List<Vector3f> drawn = vertices.computeIfAbsent(layer, l -> new ArrayList<>());
			return new class_4588() {
				private final Vector3f last = new Vector3f();

				public class_4588 method_22912(double x, double y, double z) {
					last.set(x, y, z);
					return this;
				}

				// This stub keeps only positions, since the colour, texture, overlay, light and
				// normal calls fall to no-op defaults.
				public void method_1344() {
					drawn.add(new Vector3f(last));
				}
			};
		}
	}
}
