// Stand-in for Minecraft's Registry (class_2378): id to value and back, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id);
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_10223(class_2960 id) {
		return byId.get(id);
	}

	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public java.util.Set<class_2960> method_10235() {
		return byId.keySet();
	}

	public class_5321<? extends class_2378<T>> method_30517() {
		return key;
	}

	/**
	 * Gives an entry holding null for an unknown key in this stub, where Minecraft throws.
	 */
	public class_6880.class_6883<T> method_40290(class_5321<T> key) {
		return new class_6880.class_6883<>(key, byId.get(key.method_29177()));
	}
}
