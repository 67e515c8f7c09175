// Stand-in for Minecraft's MobEntity (class_1308): goal and target selectors, navigation, look control, target.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	protected final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation;
	private final class_1333 lookControl = new class_1333(this);
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.navigation = method_5965(world);
		if (!world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
	}

	protected void method_5959() {
	}

	protected class_1408 method_5965(class_1937 world) {
		return new class_1409(this, world);
	}

	@Override
	protected void method_6023() {
		if (method_5987()) return;
		field_6185.method_6275();
		field_6201.method_6275();
		navigation.method_6360();
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public class_1333 method_5988() {
		return lookControl;
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	/**
	 * Always false in this stub, unlike Minecraft, which reads the mob's stored no-AI flag, so
	 * goals and navigation run every server tick.
	 */
	public boolean method_5987() {
		return false;
	}

	public boolean method_5974(double distanceSquared) {
		return false;
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		return entityData;
	}
}
