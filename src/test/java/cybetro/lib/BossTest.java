/*
 * Drives ExampleMobEntity through a Host that has both server and client worlds. It checks
 * spawning, skill use, damage limits, the phase change, damage immunities and animation packets.
 * Each test calls summon, which starts a fresh Host, runs a summon command and returns the first
 * ExampleMobEntity within 32 of the player. copy fetches the client-world entity with the same id,
 * so animation states are checked on the client. Output returned by host.run is searched for sound
 * and particle names.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3213;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.platform.CybetroPlatform;

class BossTest {
	private Host host;

	private ExampleMobEntity summon(String at) throws Exception {
		host = Host.start();
		host.run("summon cybetro:example_mob " + at);
		// get(0) throws if no boss landed within 32 of the player's box.
		return host.serverWorld.method_18467(ExampleMobEntity.class, host.player.method_5829().method_1014(32)).get(0);
	}

	private ExampleMobEntity copy(ExampleMobEntity boss) {
		return (ExampleMobEntity) host.clientWorld.method_8469(boss.method_5628());
	}

	@Test
	void bossSpawnsChasesAndUsesItsSkills() throws Exception {
		ExampleMobEntity boss = summon("0 0 6");
		// While the boss is still spawning, a player attack must report no hit.
		assertTrue(host.run("attack 5").contains("hit false"));
		host.run("tick");
		// One tick in, the client copy's SPAWN animation is running.
		assertTrue(copy(boss).SPAWN.getState().method_41327());
		host.run("tick 18");
		// After 19 ticks the boss is still not spawned and has not left z 6.
		assertFalse(boss.isSpawned());
		assertEquals(6.0, boss.method_23321());
		assertTrue(copy(boss).IDLE.getState().method_41327());
		String[] sounds = {"entity.player.attack.strong", "cybetro:screen_shake", "entity.evoker.cast_spell"};
		// For each skill type, the player is healed to 20 and moved to the origin. The type is
		// then re-set every tick, for up to 300 ticks, until a skill starts. Up to 40 more ticks
		// let it finish, and the collected output must contain that type's sound.
		for (int type = 0; type < 3; type++) {
			host.player.method_6033(20.0F);
			host.player.method_5814(0, 0, 0);
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < 300 && !boss.isUsingSkill(); i++) {
				boss.setSkillType(type);
				out.append(host.run("tick"));
			}
			assertTrue(boss.isUsingSkill());
			// The client animation at index type + 1 must be running for skill type.
			assertTrue(copy(boss).getAnimations().get(type + 1).getState().method_41327());
			for (int i = 0; i < 40 && boss.isUsingSkill(); i++) out.append(host.run("tick"));
			assertTrue(out.toString().contains(sounds[type]), out.toString());
			// Skill 0 leaves the player at 10 of 20 health.
			if (type == 0) assertEquals(10.0F, host.player.method_6032());
			if (type == 1) assertTrue(out.toString().contains("particle added VerticalRippleParticle"));
		}
		// After all three skills, the player's field_5909 instance has method_5578 of 4, and the
		// boss itself has none.
		assertEquals(4, host.player.method_6112(class_1294.field_5909).method_5578());
		assertFalse(boss.method_6059(class_1294.field_5909));
		boss.method_5643(host.player.method_48923().method_48802(host.player), 15.0F);
		host.run("tick");
		// A 15-point hit on 150 health leaves 135, so the first bar whose method_14092 is
		// non-empty must read 0.9.
		assertEquals(135.0F / 150.0F, class_3213.ALL.stream().filter(bar -> !bar.method_14092().isEmpty()).findFirst().orElseThrow().method_5412());
	}

	/**
	 * Ticks the skill manager directly. Nothing starts before the boss is spawned. In phase 2,
	 * skill 0 starts on the next tick, is still running after 16 more ticks and has brought the
	 * player to 0 health, and then ends on the 17th. After healing, five ticks pass with no skill
	 * and the sixth starts one.
	 */
	@Test
	void skillManagerWaitsItsDelayAndRunsTheSkillsDuration() throws Exception {
		ExampleMobEntity boss = summon("0 0 1");
		boss.method_5980(host.player);
		boss.skillManager.tick();
		assertFalse(boss.isUsingSkill());
		boss.setSpawned(true);
		boss.setPhase(2);
		boss.setSkillType(0);
		boss.skillManager.tick();
		assertTrue(boss.isUsingSkill());
		for (int i = 0; i <= 15; i++) boss.skillManager.tick();
		assertTrue(boss.isUsingSkill());
		assertEquals(0.0F, host.player.method_6032());
		boss.skillManager.tick();
		assertFalse(boss.isUsingSkill());
		host.player.method_6033(20.0F);
		for (int i = 0; i < 5; i++) boss.skillManager.tick();
		assertFalse(boss.isUsingSkill());
		boss.skillManager.tick();
		assertTrue(boss.isUsingSkill());
	}

	/**
	 * A 100-point hit is accepted but only lowers health from 150 to 130. After ten direct ticks
	 * and with field_6008 zeroed, a 30-point hit removes 15.
	 */
	@Test
	void hitsAreCappedThenReduced() throws Exception {
		ExampleMobEntity boss = summon("0 0 8");
		boss.setSpawned(true);
		class_1282 source = host.player.method_48923().method_48802(host.player);
		assertTrue(boss.method_5643(source, 100.0F));
		assertEquals(130.0F, boss.method_6032());
		for (int i = 0; i < 10; i++) boss.method_5773();
		boss.field_6008 = 0;
		boss.method_5643(source, 30.0F);
		assertEquals(115.0F, boss.method_6032());
	}

	/**
	 * Before spawning, a player hit is refused while the source from method_51847 is accepted.
	 * Dropping health to 75, half of 150, must within 24 ticks set updatePhase, play PHASE, stop
	 * skills, refuse player hits, reach phase 2 and emit the growl, wither spawn and shake sounds.
	 * updatePhase must be clear again 26 ticks later.
	 */
	@Test
	void spawnAndPhaseGateHitsAndSkills() throws Exception {
		ExampleMobEntity boss = summon("0 0 8");
		assertFalse(boss.method_5643(host.player.method_48923().method_48802(host.player), 10.0F));
		assertTrue(boss.method_5643(boss.method_48923().method_51847(), 10.0F));
		host.run("tick 20");
		assertTrue(boss.isSpawned());
		boss.method_6033(75.0F);
		String out = host.run("tick 24");
		assertTrue(boss.updatePhase);
		assertTrue(copy(boss).PHASE.getState().method_41327());
		assertFalse(boss.isUsingSkill());
		assertFalse(boss.method_5643(host.player.method_48923().method_48802(host.player), 10.0F));
		assertEquals(2, boss.getPhase());
		assertTrue(out.contains("entity.ender_dragon.growl") && out.contains("entity.wither.spawn") && out.contains("cybetro:screen_shake"), out);
		host.run("tick 26");
		assertFalse(boss.updatePhase);
	}

	/**
	 * Hits from method_48813, method_48827 and method_48824 are each refused, and health stays at
	 * its 150 maximum.
	 */
	@Test
	void fireFallAndDrowningDoNothing() throws Exception {
		ExampleMobEntity boss = summon("0 0 8");
		boss.setSpawned(true);
		var sources = boss.method_48923();
		for (class_1282 source : new class_1282[] {sources.method_48813(), sources.method_48827(), sources.method_48824()}) {
			assertFalse(boss.method_5643(source, 10.0F));
		}
		assertEquals(150.0F, boss.method_6032());
	}

	/**
	 * Sends animation packets and checks the client KICK state. Type 0 starts it. Type 1 leaves a
	 * running state unchanged, with the same method_43687. Type 2 stops it. Type 1 starts a
	 * stopped one again. A packet for an unknown entity id produces no output. In between, a model
	 * posed from the running kick must show the right leg's field_3654 beyond 0.1.
	 */
	@Test
	void animationPacketPlaysPlaysIfStoppedAndStops() throws Exception {
		ExampleMobEntity boss = summon("0 0 8");
		class_2960 kick = boss.KICK.getId();
		var state = copy(boss).KICK.getState();
		host.run("tick 2");
		CybetroPlatform.INSTANCE.sendAnimationPacket(host.serverWorld, 0, boss.method_5628(), kick);
		assertTrue(state.method_41327());
		host.run("tick 5");
		copy(boss).KICK.getState().method_43686(copy(boss).field_6012, 1.0F);
		long running = state.method_43687();
		ExampleMobEntityModel model = new ExampleMobEntityModel(class_310.method_1551().method_31974().method_32072(ExampleMobEntityModel.LAYER_LOCATION));
		model.method_2819(copy(boss), 0.0F, 0.0F, copy(boss).field_6012, 0.0F, 0.0F);
		assertTrue(Math.abs(model.method_32008().method_32086("root").method_32086("right_leg").field_3654) > 0.1F);
		CybetroPlatform.INSTANCE.sendAnimationPacket(host.serverWorld, 1, boss.method_5628(), kick);
		assertEquals(running, state.method_43687());
		CybetroPlatform.INSTANCE.sendAnimationPacket(host.serverWorld, 2, boss.method_5628(), kick);
		assertFalse(state.method_41327());
		CybetroPlatform.INSTANCE.sendAnimationPacket(host.serverWorld, 1, boss.method_5628(), kick);
		assertTrue(state.method_41327());
		host.run("tick 0");
		CybetroPlatform.INSTANCE.sendAnimationPacket(host.serverWorld, 0, 999999, kick);
		assertEquals("", host.run("tick 0"));
	}
}
