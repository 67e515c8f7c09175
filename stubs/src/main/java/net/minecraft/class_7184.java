// Stand-in for Minecraft's Animation (class_7184) and its Builder: keyframed transformations by bone name.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {
	public static class class_7185 {
		private final float lengthInSeconds;
		private final Map<String, List<class_7179>> transformations = new HashMap<>();
		private boolean looping;

		private class_7185(float lengthInSeconds) {
			this.lengthInSeconds = lengthInSeconds;
		}

		public static class_7185 method_41818(float lengthInSeconds) {
			return new class_7185(lengthInSeconds);
		}

		public class_7185 method_41817() {
			looping = true;
			return this;
		}

		public class_7185 method_41820(String name, class_7179 transformation) {
			transformations.computeIfAbsent(name, n -> new ArrayList<>()).add(transformation);
			return this;
		}

		public class_7184 method_41821() {
			return new class_7184(lengthInSeconds, looping, transformations);
		}
	}
}
