// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
	final Map<class_1320, Double> values;

	public class_5132(Map<class_1320, Double> values) {
		this.values = values;
	}

	public static class_5133 method_26861() {
		return new class_5133();
	}

	public double method_26862(class_1320 attribute) {
		// A missing attribute fails with a NullPointerException on unboxing in this stub, where
		// Minecraft throws IllegalArgumentException.
		return values.get(attribute);
	}

	public static class class_5133 {
		private final Map<class_1320, Double> values = new HashMap<>();

		public class_5133 method_26867(class_1320 attribute) {
			return method_26868(attribute, attribute.fallback());
		}

		public class_5133 method_26868(class_1320 attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public class_5132 method_26866() {
			return new class_5132(new HashMap<>(values));
		}
	}
}
