// Stand-in for Minecraft's MeleeAttackGoal (class_1366): chases the mob's target along a path and attacks it in reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
	protected final class_1314 field_6503;
	private final double speed;
	private int updateCountdown;

	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
		this.field_6503 = mob;
		this.speed = speed;
		method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
	}

	public boolean method_6264() {
		class_1309 target = field_6503.method_5968();
		return target != null && target.method_5805();
	}

	public void method_6269() {
		field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
		updateCountdown = 0;
	}

	public void method_6270() {
		field_6503.method_5942().method_6340();
	}

	public void method_6268() {
		class_1309 target = field_6503.method_5968();
		if (target == null) return;
		field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
		if (--updateCountdown <= 0) {
			updateCountdown = 4;
			field_6503.method_5942().method_6335(target, speed);
		}
		method_6288(target, field_6503.method_5858(target));
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, which attacks the target in reach once its
	 * cooldown ends, so the goal here only chases.
	 */
	protected void method_6288(class_1309 target, double squaredDistance) {
	}
}
