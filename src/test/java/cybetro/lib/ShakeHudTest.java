/*
 * Covers the screen shake started by MiscUtil.startShake, which moves the client player's view for
 * a set number of ticks and only reaches a player within range. Also covers the HUD tint, which is
 * drawn only while the vertigo effect is on and which the example mob refuses.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import net.minecraft.class_1293;
import org.junit.jupiter.api.Test;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.util.MiscUtil;

class ShakeHudTest {
	@Test
	void shakeMovesTheClientViewForItsDurationThenRestoresIt() throws Exception {
		Host host = Host.start();
		float yaw = host.clientPlayer.method_36454();
		float pitch = host.clientPlayer.method_36455();
		MiscUtil.startShake(host.serverWorld, 0, 0, 0, 8.0, 3.0F, 5);
		for (int i = 0; i < 5; i++) {
			host.run("tick");
			float moved = Math.abs(host.clientPlayer.method_36454() - yaw) + Math.abs(host.clientPlayer.method_36455() - pitch);
			// On each of the five ticks, the combined change of both angles from the starting view
			// is above 0 and at most 6.
			assertTrue(moved > 0.0F && moved <= 6.0F, "tick " + i + " moved " + moved);
		}
		// The sixth tick ends the shake, and the view is back within 1e-4 of where it started.
		host.run("tick");
		assertEquals(yaw, host.clientPlayer.method_36454(), 1.0E-4);
		assertEquals(pitch, host.clientPlayer.method_36455(), 1.0E-4);
	}

	@Test
	void shakeReachesOnlyPlayersInsideItsBox() throws Exception {
		Host host = Host.start();
		MiscUtil.startShake(host.serverWorld, 7, 7, 7, 8.0, 1.0F, 5);
		// "tick 0" runs no tick but still prints the pending events, here the shake packet for the
		// player at the origin, within 8 of 7 7 7.
		assertTrue(host.run("tick 0").contains("cybetro:screen_shake"));
		// From 10 0 0 the player is out of reach for range 8, and a shake started on the client
		// world sends nothing.
		MiscUtil.startShake(host.serverWorld, 10, 0, 0, 8.0, 1.0F, 5);
		MiscUtil.startShake(host.clientWorld, 0, 0, 0, 8.0, 1.0F, 5);
		assertEquals("", host.run("tick 0"));
	}

	@Test
	void hudTintIsDrawnOnlyWithVertigoWhichTheBossRefuses() throws Exception {
		Host host = Host.start();
		host.run("tick");
		assertTrue(host.lastFrame.drawn.isEmpty());
		host.run("effect cybetro:vertigo 10 0");
		host.run("tick");
		// The frame after the effect is given holds a single fill across the HUD.
		assertEquals("fill 0 0 427 240 40fff430", host.lastFrame.drawn.get(0));
		host.run("summon cybetro:example_mob 0 0 5");
		ExampleMobEntity boss = host.serverWorld.method_18467(ExampleMobEntity.class, host.player.method_5829().method_1014(32)).get(0);
		assertFalse(boss.method_37222(new class_1293(MobEffectInit.VERTIGO.get(), 200, 0), null));
		assertFalse(boss.method_6059(MobEffectInit.VERTIGO.get()));
	}
}
