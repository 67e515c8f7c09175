// Stand-in for Minecraft's EntityType (class_1299): factory, size, name and its Builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = class_2378.method_10230(class_7923.field_41177, new class_2960("player"), new class_1299<>(null, 0.6F, 1.8F));
	private final class_4049<T> factory;
	private final float width, height;

	public class_1299(class_4049<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public T method_5883(class_1937 world) {
		// For the player type this throws, because its factory is null, where Minecraft's returns
		// null.
		return factory.create(this, world);
	}

	public float method_17685() {
		return width;
	}

	public float method_17686() {
		return height;
	}

	public class_2561 method_5897() {
		class_2960 id = class_7923.field_41177.method_10221(this);
		return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private float width = 0.6F, height = 1.8F;

		private class_1300(class_4049<T> factory) {
			this.factory = factory;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			// The spawn group is dropped here, where Minecraft's EntityType keeps it.
			return new class_1300<>(factory);
		}

		public class_1300<T> method_17687(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_1299<T> method_5905(String id) {
			return new class_1299<>(factory, width, height);
		}
	}
}
