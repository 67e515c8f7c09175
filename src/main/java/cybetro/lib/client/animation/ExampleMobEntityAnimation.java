/*
 * Holds six keyframe animations, each built once in a static field by a builder chain. Each chain
 * takes a length in seconds, adds one track per bone name and ends with method_41821. The bone
 * names must match parts created in ExampleMobEntityModel.createBodyLayer: root, body, head,
 * right_arm and right_leg are used here. Every track's last keyframe sits exactly at the
 * animation's length. All tracks except SPAWN's end on the values they started from, so the bones
 * finish at rest.
 */
package cybetro.lib.client.animation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframe animations of ExampleMobEntityModel. Lengths match their use: fist and kick 15 ticks,
 * spell 35, phase 50, spawn 20.
 */
@Environment(EnvType.CLIENT)
public class ExampleMobEntityAnimation {
	/**
	 * IDLE is the only definition whose builder also calls method_41817. Over two seconds the head
	 * track reaches 5 on its first axis at 1.0 s and returns to 0. At that same 1.0 s the body's
	 * method_41823 track dips to -0.5 on y, so both motions peak together.
	 */
	public static final class_7184 IDLE = class_7184.class_7185.method_41818(2.0F).method_41817()
			.method_41820("head", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(1.0F, class_7187.method_41829(5.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(2.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("body", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(1.0F, class_7187.method_41823(0.0F, -0.5F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(2.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41821();

	/**
	 * Moves the right arm only. It swings to -120 by 0.25 s, which is the first third of the
	 * length, and eases back to -80 by 0.35 s. It then takes the remaining 0.4 s to return to 0.
	 */
	public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.75F)
			.method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.25F, class_7187.method_41829(-120.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.35F, class_7187.method_41829(-80.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41821();

	/**
	 * The right leg first winds back to +30 at 0.2 s. It then swings through to -90 at 0.35 s, a
	 * change of 120 in 0.15 s, and returns to 0 by 0.75 s.
	 */
	public static final class_7184 KICK = class_7184.class_7185.method_41818(0.75F)
			.method_41820("right_leg", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.2F, class_7187.method_41829(30.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.35F, class_7187.method_41829(-90.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41821();

	/**
	 * Both arms rise to -170 with opposite third values, 20 and -20, so they mirror each other.
	 * Identical keyframes at 0.7 s and 1.3 s hold the raised pose for 0.6 s (12 ticks) before both
	 * arms return by 1.75 s.
	 */
	public static final class_7184 SPELL = class_7184.class_7185.method_41818(1.75F)
			.method_41820("right_arm", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.7F, class_7187.method_41829(-170.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
					new class_7186(1.3F, class_7187.method_41829(-170.0F, 0.0F, 20.0F), class_7179.class_7181.field_37884),
					new class_7186(1.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("left_arm", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(0.7F, class_7187.method_41829(-170.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
					new class_7186(1.3F, class_7187.method_41829(-170.0F, 0.0F, -20.0F), class_7179.class_7181.field_37884),
					new class_7186(1.75F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41821();

	/**
	 * Two separate tracks target body: one with method_41829 keyframes and one with method_41822
	 * keyframes that start and end at 1.0. The second track peaks at 1.2 at 1.4 s. That is the
	 * same instant the first track reaches -20, after leaning to 25 at 1.2 s. Head and both arms
	 * are children of body in the model, so they follow both changes.
	 */
	public static final class_7184 PHASE = class_7184.class_7185.method_41818(2.5F)
			.method_41820("body", new class_7179(class_7179.class_7183.field_37887,
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(1.2F, class_7187.method_41829(25.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(1.4F, class_7187.method_41829(-20.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(2.5F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41820("body", new class_7179(class_7179.class_7183.field_37888,
					new class_7186(0.0F, class_7187.method_41822(1.0D, 1.0D, 1.0D), class_7179.class_7181.field_37884),
					new class_7186(1.4F, class_7187.method_41822(1.2D, 1.2D, 1.2D), class_7179.class_7181.field_37884),
					new class_7186(2.5F, class_7187.method_41822(1.0D, 1.0D, 1.0D), class_7179.class_7181.field_37884)))
			.method_41821();

	/**
	 * The root's method_41823 track starts at -24 on y and reaches 0 at the full 1.0 s. It is the
	 * only track here that ends somewhere other than where it starts.
	 */
	public static final class_7184 SPAWN = class_7184.class_7185.method_41818(1.0F)
			.method_41820("root", new class_7179(class_7179.class_7183.field_37886,
					new class_7186(0.0F, class_7187.method_41823(0.0F, -24.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(1.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884)))
			.method_41821();
}
