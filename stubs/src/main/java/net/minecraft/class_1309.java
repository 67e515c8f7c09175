// Stand-in for Minecraft's LivingEntity (class_1309): health, damage with invulnerability time, death, knockback, status effects, attributes, main hand.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, Double> attributes = new HashMap<>();
	private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	private static final class_2940<Float> field_6247 = class_2945.method_12791(class_1309.class, class_2943.field_13320);
	private float lastDamageTaken;
	private class_1799 mainHand = class_1799.field_8037;
	public float field_6283;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = class_5135.method_26873(type);
		if (defaults != null) attributes.putAll(defaults.values);
		method_6033(method_6063());
	}

	public static class_5132.class_5133 method_26827() {
		return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
	}

	public double method_26825(class_1320 attribute) {
		return attributes.getOrDefault(attribute, attribute.fallback());
	}

	public float method_6032() {
		return field_6011.method_12789(field_6247);
	}

	public void method_6033(float health) {
		field_6011.method_12778(field_6247, Math.max(0, Math.min(health, method_6063())));
	}

	public float method_6063() {
		return (float) method_26825(class_5134.field_23716);
	}

	public boolean method_29504() {
		return method_6032() <= 0;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && !method_29504();
	}

	public class_5819 method_6051() {
		return field_5974;
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	/**
	 * The hand argument is ignored in this stub, so any hand sets the main hand, unlike Minecraft,
	 * which keeps each hand separately.
	 */
	public void method_6122(class_1268 hand, class_1799 stack) {
		mainHand = stack;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (field_6008 > 0) field_6008--;
		method_6050();
		method_6007();
	}

	protected void method_6050() {
		effects.values().removeIf(effect -> !effect.method_5585(this, null));
	}

	public void method_6007() {
		if (!method_37908().field_9236) method_6023();
		method_6091(method_18798());
	}

	protected void method_6023() {
	}

	/**
	 * Moves in a straight line over flat ground at y = 0 with fixed friction in this stub, unlike
	 * Minecraft, which collides with blocks and reads their slipperiness.
	 */
	public void method_6091(class_243 velocity) {
		double y = method_23318() + velocity.field_1351;
		field_5952 = y <= 0;
		method_5814(method_23317() + velocity.field_1352, Math.max(0, y), method_23321() + velocity.field_1350);
		double friction = field_5952 ? 0.546 : 0.91;
		method_18800(velocity.field_1352 * friction, field_5952 ? 0 : (velocity.field_1351 - 0.08) * 0.98, velocity.field_1350 * friction);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || method_29504()) return false;
		if (field_6008 > 10) {
			if (amount <= lastDamageTaken) return false;
			method_6033(method_6032() - (amount - lastDamageTaken));
		} else {
			field_6008 = 20;
			method_6033(method_6032() - amount);
		}
		lastDamageTaken = amount;
		class_1297 attacker = source.method_5529();
		if (attacker != null) method_6005(0.4, attacker.method_23317() - method_23317(), attacker.method_23321() - method_23321());
		if (method_29504()) {
			host.Host.event("death " + this);
			// A dead non-player is removed at once in this stub, while Minecraft removes it only
			// after its death animation and drops.
			if (!(this instanceof class_1657)) method_31472();
		}
		return true;
	}

	public void method_6005(double strength, double x, double z) {
		strength *= 1.0 - method_26825(class_5134.field_23718);
		if (strength <= 0) return;
		class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
		class_243 v = method_18798();
		method_18800(v.field_1352 / 2 - push.field_1352, field_5952 ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
	}

	public boolean method_6049(class_1293 effect) {
		return true;
	}

	/**
	 * A second effect of the same type simply replaces the first in this stub, unlike Minecraft,
	 * which merges them.
	 */
	public boolean method_37222(class_1293 effect, class_1297 source) {
		if (!method_6049(effect)) return false;
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public void method_26082(class_1293 effect, class_1297 source) {
		if (method_6049(effect)) effects.put(effect.method_5579(), effect);
	}

	public boolean method_6059(class_1291 effect) {
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_1291 effect) {
		return effects.get(effect);
	}

	public java.util.Collection<class_1293> method_6026() {
		return effects.values();
	}

	protected void method_6099(class_1282 source, int lootingMultiplier, boolean allowDrops) {
	}

	@Override
	protected void method_5693() {
		field_6011.method_12784(field_6247, 1.0F);
	}

	@Override
	protected void method_5749(class_2487 tag) {
	}

	@Override
	protected void method_5652(class_2487 tag) {
	}
}
