// Stand-in for Minecraft's ModelPartBuilder (class_5606): the cuboids of a part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	final List<class_630.class_628> cuboids = new ArrayList<>();

	public static class_5606 method_32108() {
		return new class_5606();
	}

	/**
	 * This stub ignores texture offsets, which Minecraft applies to the cuboids added after them.
	 */
	public class_5606 method_32101(int textureX, int textureY) {
		return this;
	}

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		cuboids.add(new class_630.class_628(x, y, z, sizeX, sizeY, sizeZ, dilation.radius()));
		return this;
	}
}
