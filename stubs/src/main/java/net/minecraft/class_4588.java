// Stand-in for Minecraft's VertexConsumer (class_4588): next() ends a vertex.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public interface class_4588 {
	class_4588 method_22912(double x, double y, double z);

	void method_1344();

	default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
		return method_22912(v.x, v.y, v.z);
	}

	/**
	 * These setters ignore their arguments in this stub, where Minecraft's consumers write each
	 * value into the vertex.
	 */
	default class_4588 method_22915(float red, float green, float blue, float alpha) {
		return this;
	}

	default class_4588 method_22913(float u, float v) {
		return this;
	}

	default class_4588 method_22922(int overlay) {
		return this;
	}

	default class_4588 method_22916(int light) {
		return this;
	}

	default class_4588 method_22914(float x, float y, float z) {
		return this;
	}

	default void method_23919(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
		method_22912(x, y, z).method_22915(red, green, blue, alpha).method_22913(u, v).method_22922(overlay).method_22916(light).method_22914(normalX, normalY, normalZ).method_1344();
	}
}
