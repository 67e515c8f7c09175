/*
 * Tests the example gun held in the main hand. A press of key 82 sends one gun packet and plays
 * one shoot sound on the next tick, and it spawns a bullet that damages a mob standing in its
 * path. The gun is drawn together with the player's arm layer in first person, and nothing fires
 * without the gun.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.platform.CybetroPlatform;

class GunTest {
	private static List<BulletEntity> bullets(Host host) {
		return host.serverWorld.method_18467(BulletEntity.class, host.player.method_5829().method_1014(64));
	}

	@Test
	void ejectKeyShootsABulletThatHurtsTheMobInItsWay() throws Exception {
		Host host = Host.start();
		host.run("summon cybetro:example_mob 0 0 2");
		ExampleMobEntity boss = host.serverWorld.method_18467(ExampleMobEntity.class, host.player.method_5829().method_1014(32)).get(0);
		boss.setSpawned(true);
		host.run("give cybetro:example_gun");
		host.run("key 82");
		String out = host.run("tick");
		// Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one is
		// exactly how many times the line was printed.
		assertEquals(1, out.split("packet cybetro:gun to server", -1).length - 1, out);
		assertEquals(1, out.split("sound cybetro:item.gun.shoot", -1).length - 1, out);
		assertEquals(1, bullets(host).size());
		host.run("tick 2");
		// Two more ticks take the mob from 150 to 144, and the bullet is removed once it hits.
		assertEquals(144.0F, boss.method_6032());
		assertTrue(bullets(host).isEmpty());
	}

	@Test
	void gunIsDrawnWithBothArmsInFirstPerson() throws Exception {
		Host host = Host.start();
		host.run("give cybetro:example_gun");
		var vertices = host.client.method_22940().method_23000().vertices;
		host.run("tick");
		List<Vector3f> firstPerson = vertices.get(class_1921.method_23578(new net.minecraft.class_2960("cybetro", "textures/item/example_gun.png")));
		assertEquals(20 * 24, firstPerson.size());
		assertEquals(4 * 24, vertices.get(class_1921.method_23578(host.clientPlayer.method_3117())).size());
		// Renders one frame with perspective class_5498.field_26665 and then restores field_26664.
		// In that frame the layer using the client player's method_3117 texture is not drawn, and
		// the gun's first vertex differs from the first-person frame.
		class_310.method_1551().field_1690.method_31043(class_5498.field_26665);
		host.run("tick");
		class_310.method_1551().field_1690.method_31043(class_5498.field_26664);
		assertNull(vertices.get(class_1921.method_23578(host.clientPlayer.method_3117())));
		assertNotEquals(firstPerson.get(0), vertices.get(class_1921.method_23578(new net.minecraft.class_2960("cybetro", "textures/item/example_gun.png"))).get(0));
	}

	@Test
	void nothingShootsWithoutAGunInHand() throws Exception {
		Host host = Host.start();
		host.run("key 82");
		assertFalse(host.run("tick").contains("cybetro:gun"));
		host.run("give minecraft:diamond");
		// Calls the platform's gun handler directly with a diamond in hand, so the server's check
		// of the held item is tested without the key path.
		CybetroPlatform.INSTANCE.gunPacket(0);
		assertTrue(bullets(host).isEmpty());
	}
}
