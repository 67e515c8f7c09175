// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest living entity of a class within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;
	private T target;

	/**
	 * Ignores checkVisibility and searches every time it is asked, where Minecraft checks line of
	 * sight and tries only at random.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
		method_6265(EnumSet.of(class_4134.field_18408));
	}

	private double range() {
		return mob.method_26825(class_5134.field_23717);
	}

	public boolean method_6264() {
		target = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range()), e -> e != mob && e.method_5805())
				.stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
		return target != null;
	}

	public boolean method_6266() {
		class_1309 current = mob.method_5968();
		return current != null && current.method_5805() && mob.method_5858(current) <= range() * range();
	}

	public void method_6269() {
		mob.method_5980(target);
	}

	public void method_6270() {
		mob.method_5980(null);
	}
}
