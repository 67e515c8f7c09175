// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15016 = of("entity.player.attack.strong");
	public static final class_3414 field_14706 = of("entity.player.attack.sweep");
	public static final class_3414 field_15193 = of("entity.evoker.cast_spell");
	public static final class_3414 field_14688 = of("entity.ender_dragon.growl");
	public static final class_3414 field_14931 = of("entity.wither.spawn");

	/**
	 * Unlike Minecraft, this never registers the sound event.
	 */
	private static class_3414 of(String id) {
		return class_3414.method_47908(new class_2960(id));
	}
}
