// Stand-in for Minecraft's EntityNavigation (class_1408): asks its path finder for a path and moves the mob along Path.getNodePosition.
package net.minecraft;

import java.util.Set;

public abstract class class_1408 {
	protected final class_1308 field_6684;
	protected final class_1937 field_6677;
	protected class_11 field_6681;
	protected double field_6668;
	private final class_13 field_6673;

	public class_1408(class_1308 entity, class_1937 world) {
		this.field_6684 = entity;
		this.field_6677 = world;
		this.field_6673 = method_6336(256);
	}

	protected abstract class_13 method_6336(int range);

	public class_11 method_6349(class_1297 entity, int distance) {
		return field_6673.method_52(new class_1950(field_6677), field_6684, Set.of(entity.method_24515()), 256, distance, 1.0F);
	}

	public boolean method_6335(class_1297 entity, double speed) {
		return method_6334(method_6349(entity, 1), speed);
	}

	public boolean method_6334(class_11 path, double speed) {
		this.field_6681 = path;
		this.field_6668 = speed;
		return path != null;
	}

	public boolean method_6357() {
		return field_6681 == null || field_6681.method_46();
	}

	public void method_6340() {
		field_6681 = null;
	}

	/**
	 * Sets the horizontal velocity straight toward the next node in this stub, capped by the gap
	 * left, where Minecraft steers through the mob's move control.
	 */
	public void method_6360() {
		if (method_6357()) return;
		class_243 node = field_6681.method_47(field_6684, field_6681.method_39());
		class_243 gap = new class_243(node.field_1352 - field_6684.method_23317(), 0, node.field_1350 - field_6684.method_23321());
		if (gap.method_1033() < 0.5) {
			field_6681.method_44();
			return;
		}
		double speed = field_6684.method_26825(class_5134.field_23719) * field_6668;
		class_243 step = gap.method_1029().method_1021(Math.min(speed, gap.method_1033()));
		field_6684.method_18800(step.field_1352, field_6684.method_18798().field_1351, step.field_1350);
	}
}
