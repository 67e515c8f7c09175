// Stand-in for Minecraft's ModelPart (class_630): a transform, cuboids and children; render emits four vertices for each side of each cuboid.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
	private final List<class_628> cuboids;
	private final Map<String, class_630> children;
	public float field_3657, field_3656, field_3655;
	public float field_3654, field_3675, field_3674;
	public float field_37938 = 1.0F, field_37939 = 1.0F, field_37940 = 1.0F;
	public boolean field_3665 = true;
	private class_5603 defaultTransform = class_5603.field_27701;

	public class_630(List<class_628> cuboids, Map<String, class_630> children) {
		this.cuboids = cuboids;
		this.children = children;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	public boolean method_41919(String name) {
		return children.containsKey(name);
	}

	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}

	public void method_32085(class_5603 transform) {
		field_3657 = transform.pivotX();
		field_3656 = transform.pivotY();
		field_3655 = transform.pivotZ();
		field_3654 = transform.pitch();
		field_3675 = transform.yaw();
		field_3674 = transform.roll();
		field_37938 = field_37939 = field_37940 = 1.0F;
	}

	public void method_41918(class_5603 transform) {
		defaultTransform = transform;
	}

	public void method_41923() {
		method_32085(defaultTransform);
	}

	public void method_41920(Vector3f v) {
		field_3657 += v.x;
		field_3656 += v.y;
		field_3655 += v.z;
	}

	public void method_41922(Vector3f v) {
		field_3654 += v.x;
		field_3675 += v.y;
		field_3674 += v.z;
	}

	public void method_41924(Vector3f v) {
		field_37938 += v.x;
		field_37939 += v.y;
		field_37940 += v.z;
	}

	public void method_22703(class_4587 matrices) {
		matrices.method_22904(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
		matrices.method_22905(field_37938, field_37939, field_37940);
	}

	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!field_3665) return;
		matrices.method_22903();
		method_22703(matrices);
		Matrix4f matrix = matrices.method_23760().method_23761();
		for (class_628 cuboid : cuboids) {
			for (int[] side : class_628.SIDES) {
				for (int corner : side) {
					Vector3f v = matrix.transformPosition(new Vector3f((corner & 1) == 0 ? cuboid.minX : cuboid.maxX, (corner & 2) == 0 ? cuboid.minY : cuboid.maxY, (corner & 4) == 0 ? cuboid.minZ : cuboid.maxZ).div(16.0F));
					// Every vertex gets texture coordinates 0,0 and an upward normal in this stub,
					// unlike Minecraft's ModelPart, which writes each face's own UVs and
					// transformed normal.
					vertices.method_23919(v.x, v.y, v.z, red, green, blue, alpha, 0.0F, 0.0F, overlay, light, 0.0F, 1.0F, 0.0F);
				}
			}
		}
		for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}

	/**
	 * Keeps only the bounds, with no texture offset, mirroring or per-axis dilation, which
	 * Minecraft's Cuboid takes.
	 */
	public static class class_628 {
		static final int[][] SIDES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
		final float minX, minY, minZ, maxX, maxY, maxZ;

		public class_628(float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {
			minX = x - dilation;
			minY = y - dilation;
			minZ = z - dilation;
			maxX = x + sizeX + dilation;
			maxY = y + sizeY + dilation;
			maxZ = z + sizeZ + dilation;
		}
	}
}
