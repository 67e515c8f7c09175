// Stand-in for Minecraft's DataTracker (class_2945): synced values; a change calls onTrackedDataSet on the same entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
	private static int nextId;
	private final class_1297 entity;
	private final Map<class_2940<?>, class_2946<?>> entries = new LinkedHashMap<>();

	public class_2945(class_1297 entity) {
		this.entity = entity;
	}

	/**
	 * The entity class is ignored in this stub and ids come from one global counter, while
	 * Minecraft numbers tracked data per entity class hierarchy.
	 */
	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		return new class_2940<>(nextId++, handler);
	}

	public <T> void method_12784(class_2940<T> data, T value) {
		entries.put(data, new class_2946<>(data, value));
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		return (T) entries.get(data).method_12794();
	}

	@SuppressWarnings("unchecked")
	public <T> void method_12778(class_2940<T> data, T value) {
		class_2946<T> entry = (class_2946<T>) entries.get(data);
		if (!Objects.equals(entry.value, value)) {
			entry.value = value;
			entry.dirty = true;
			entity.method_5674(data);
		}
	}

	public List<class_2946<?>> method_12781() {
		List<class_2946<?>> dirty = new ArrayList<>();
		for (class_2946<?> entry : entries.values()) {
			if (entry.dirty) dirty.add(entry);
			entry.dirty = false;
		}
		return dirty;
	}

	public static class class_2946<T> {
		private final class_2940<T> data;
		private T value;
		private boolean dirty = true;

		public class_2946(class_2940<T> data, T value) {
			this.data = data;
			this.value = value;
		}

		public class_2940<T> method_12797() {
			return data;
		}

		public T method_12794() {
			return value;
		}
	}
}
