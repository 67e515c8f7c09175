/*
 * Follows two entities from summon to removal. A falling block moves down, is drawn with the stone
 * texture and disappears from both worlds on landing. A laser beam is drawn and damages only the
 * mob on its line, then expires.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.FallingBlockEntity;

class FallingBlockAndLaserTest {
	@Test
	void fallingBlockFallsIsDrawnAndIsRemovedOnLanding() throws Exception {
		Host host = Host.start();
		host.run("summon cybetro:falling_block 3 5 3");
		// Index 1 because the Host constructor adds its player to the server world first, so the
		// summoned block comes second.
		class_1297 block = host.serverWorld.entities().get(1);
		assertInstanceOf(FallingBlockEntity.class, block);
		host.run("tick");
		assertTrue(block.method_23318() < 5.0);
		assertEquals(block.method_23318(), host.clientWorld.method_8469(block.method_5628()).method_23318());
		var stone = host.client.method_22940().method_23000().vertices.get(class_1921.method_23576(new class_2960("textures/block/stone.png")));
		// The vertex map is cleared at the start of each render, so this counts only what was
		// drawn in the last tick.
		assertEquals(24, stone.size());
		host.run("tick 20");
		assertTrue(block.method_31481());
		assertNull(host.clientWorld.method_8469(block.method_5628()));
	}

	@Test
	void laserHurtsTheMobOnItsLineWhileItLives() throws Exception {
		Host host = Host.start();
		host.run("summon cybetro:example_mob 0 0 2");
		host.run("summon cybetro:example_mob 2 0 0");
		List<ExampleMobEntity> mobs = host.serverWorld.method_18467(ExampleMobEntity.class, host.player.method_5829().method_1014(32));
		mobs.forEach(mob -> mob.setSpawned(true));
		host.run("summon cybetro:example_laser_beam 0 1 -10");
		ExampleLaserBeamEntity laser = host.serverWorld.method_18467(ExampleLaserBeamEntity.class, host.player.method_5829().method_1014(32)).get(0);
		host.run("tick 30");
		assertFalse(laser.method_31481());
		assertEquals(8, host.client.method_22940().method_23000().vertices.get(class_1921.method_23580(new class_2960("cybetro", "textures/entity/example_laser_beam.png"))).size());
		// Only the mob summoned at 0 0 2 loses health; the one at 2 0 0 keeps the full 150 that
		// LoadingTest checks as the mob's default.
		assertTrue(mobs.get(0).method_6032() < 150.0F);
		assertEquals(150.0F, mobs.get(1).method_6032());
		// The beam is alive after 30 ticks and gone after 42, so its lifetime falls between those.
		host.run("tick 12");
		assertTrue(laser.method_31481());
	}
}
