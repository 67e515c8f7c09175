/*
 * Hands the builder from ExampleMobEntity.createAttributes, keyed by the EXAMPLE_MOB type, to
 * whatever AttributeRegistry the caller supplies. This keeps shared setup independent of how
 * attributes are registered.
 */
package cybetro.lib.handler;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

public class CybetroCommonSetupHandler {
	public static void registerAttributes(AttributeRegistry registry) {
		registry.register(EntityInit.EXAMPLE_MOB.get(), ExampleMobEntity.createAttributes());
	}

	public interface AttributeRegistry {
		void register(class_1299<? extends class_1309> entityType, class_5132.class_5133 builder);
	}
}
