/*
 * Client-side hooks for each tick and each frame. clientTick turns queued eject key presses into a
 * gun packet and drives the camera shake that startShake arms. renderGui tints the whole screen
 * while the local player has the VERTIGO effect. The shake state is static and covers one player
 * at a time, so clientTick must keep running until the shake ends and its offset is removed.
 */
package cybetro.lib.client.handler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.class_746;

import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.item.GunItem;
import cybetro.lib.platform.CybetroPlatform;

@Environment(EnvType.CLIENT)
public class CybetroClientHandler {
	private static final class_5819 RANDOM = class_5819.method_43047();
	private static class_1657 shakePlayer;
	private static float shakeMagnitude;
	private static int shakeTicks;
	private static float yawOffset;
	private static float pitchOffset;

	public static void startShake(float magnitude, int duration, class_1657 player) {
		// Before the shake switches to another player, the offset still applied to the previous
		// player is undone.
		if (shakePlayer != null && shakePlayer != player) shakeView(0.0F, 0.0F);
		shakePlayer = player;
		shakeMagnitude = magnitude;
		shakeTicks = duration;
	}

	public static void clientTick() {
		class_746 player = class_310.method_1551().field_1724;
		// Drains every press queued since the last tick; presses are consumed even when no gun is
		// held.
		while (KeyBindingInit.EJECT.method_1436()) {
			if (player != null && player.method_6047().method_7909() instanceof GunItem) {
				CybetroPlatform.INSTANCE.gunPacket(0);
			}
		}
		if (shakePlayer == null) return;
		if (shakeTicks > 0) {
			shakeTicks--;
			// Each axis gets a fresh offset: a 0..1 random float times 2 minus 1, times magnitude,
			// giving a value within plus or minus magnitude.
			shakeView((RANDOM.method_43057() * 2.0F - 1.0F) * shakeMagnitude, (RANDOM.method_43057() * 2.0F - 1.0F) * shakeMagnitude);
		} else {
			shakeView(0.0F, 0.0F);
			shakePlayer = null;
		}
	}

	/**
	 * Removes the last offset before adding the new one, so offsets never pile up. Example: yaw 90
	 * with offset 3 reads 93; a new offset of -2 gives 93-3-2 = 88, and a final (0, 0) restores
	 * 90.
	 */
	private static void shakeView(float yaw, float pitch) {
		shakePlayer.method_36456(shakePlayer.method_36454() - yawOffset + yaw);
		shakePlayer.method_36457(shakePlayer.method_36455() - pitchOffset + pitch);
		yawOffset = yaw;
		pitchOffset = pitch;
	}

	public static void renderGui(class_332 guiGraphics) {
		class_746 player = class_310.method_1551().field_1724;
		if (player != null && player.method_6059(MobEffectInit.VERTIGO.get())) {
			int color = MobEffectInit.VERTIGO.get().method_5556() & 0xFFFFFF;
			// The colour's top byte is masked off and replaced by 0x40 alpha, so the tint covers
			// the screen at about a quarter opacity.
			guiGraphics.method_25294(0, 0, guiGraphics.method_51421(), guiGraphics.method_51443(), 0x40000000 | color);
		}
	}
}
