/*
 * Checks what starting the host registers: counts of cybetro entries in several registries and the
 * mob's default attribute. It also checks the renderer and particle factories, the key binding's
 * translated names, the requested item model, the network receivers, and that a DeferredRegister
 * supplier creates its entry once. Host.start runs the entrypoints only on its first call, so
 * these counts do not depend on which tests ran before.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import host.Host;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5599;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import cybetro.lib.init.EntityInit;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.platform.DeferredRegister;

class LoadingTest {
	private static long count(class_2378<?> registry) {
		// Counts ids whose method_12836 equals "cybetro", so vanilla entries and the loading_test
		// sound below never change the result.
		return registry.method_10235().stream().filter(id -> id.method_12836().equals("cybetro")).count();
	}

	@Test
	void startRegistersEverythingOnBothSides() throws Exception {
		Host.start();
		assertEquals(18, count(class_7923.field_41180));
		assertEquals(2, count(class_7923.field_41172));
		assertNotNull(class_7923.field_41174.method_10223(new class_2960("cybetro", "vertigo")));
		assertEquals(4, count(class_7923.field_41177));
		assertNotNull(class_7923.field_41178.method_10223(new class_2960("cybetro", "example_gun")));
		assertEquals(150.0, class_5135.method_26873(EntityInit.EXAMPLE_MOB.get()).method_26862(class_5134.field_23716));

		assertEquals(2, class_5599.LAYERS.size());
		assertEquals(4, EntityRendererRegistry.FACTORIES.size());
		// Loops over every registered particle type, not only the mod's, and each must have a
		// factory in the client's particle manager.
		for (class_2960 id : class_7923.field_41180.method_10235()) {
			assertTrue(class_310.method_1551().field_1713.hasFactory(class_7923.field_41180.method_10223(id)), id.toString());
		}
		assertTrue(KeyBindingHelper.KEYS.contains(KeyBindingInit.EJECT));
		assertEquals("Eject", class_2561.method_43471(KeyBindingInit.EJECT.method_1431()).getString());
		assertEquals("Cybetro", class_2561.method_43471(KeyBindingInit.EJECT.method_1423()).getString());
		// Host.start stores the ids from each model loading plugin in request order and reports
		// any without an item model JSON as a "missing model" event.
		assertEquals(new class_2960("cybetro", "laser_staff_inventory"), Host.MODELS.get(0));
		assertEquals(3, ClientPlayNetworking.RECEIVERS.size());
		assertEquals(2, ServerPlayNetworking.RECEIVERS.size());
		assertSame(ParticleInit.SCORCH.get(), class_7923.field_41180.method_10223(new class_2960("cybetro", "scorch")));
	}

	@Test
	void registrySupplierRegistersOnce() throws Exception {
		Host.start();
		// A register under its own namespace, so its entry can be checked apart from the cybetro
		// ones.
		DeferredRegister<class_3414> register = DeferredRegister.create("loading_test", class_7924.field_41225);
		int[] made = {0};
		Supplier<class_3414> sound = register.register("ping", () -> {
			made[0]++;
			return class_3414.method_47908(new class_2960("loading_test", "ping"));
		});
		// Calling register("ping", ...) alone leaves the registry without the sound.
		assertNull(class_7923.field_41172.method_10223(new class_2960("loading_test", "ping")));
		// The supplier already gives one shared instance before register() runs. register() then
		// adds that same instance without calling the factory again, as made[0] stays 1.
		assertSame(sound.get(), sound.get());
		register.register();
		assertEquals(1, made[0]);
		assertSame(sound.get(), class_7923.field_41172.method_10223(new class_2960("loading_test", "ping")));
	}
}
