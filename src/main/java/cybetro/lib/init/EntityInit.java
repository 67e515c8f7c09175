/*
 * Declares the four entity types of the cybetro namespace in one DeferredRegister. Each is given
 * as a supplier that builds the type with its category and box size. init calls
 * ENTITY_TYPES.register() to hand the collected entries to the platform.
 */
package cybetro.lib.init;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.FallingBlockEntity;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class EntityInit {
    public static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("cybetro", class_7924.field_41266);
    /**
     * The mob gets a 1.0 by 2.5 box. The other three use class_1311.field_17715 with square boxes:
     * 0.98 for the falling block, 0.5 for the beam (making its hit half-width 0.25), and 0.25 for
     * the bullet.
     */
    public static final RegistrySupplier<class_1299<ExampleMobEntity>> EXAMPLE_MOB = ENTITY_TYPES.register("example_mob", () -> class_1299.class_1300.method_5903(ExampleMobEntity::new, class_1311.field_6302).method_17687(1.0F, 2.5F).method_5905("example_mob"));
    public static final RegistrySupplier<class_1299<FallingBlockEntity>> FALLING_BLOCK = ENTITY_TYPES.register("falling_block", () -> class_1299.class_1300.method_5903(FallingBlockEntity::new, class_1311.field_17715).method_17687(0.98F, 0.98F).method_5905("falling_block"));
    public static final RegistrySupplier<class_1299<ExampleLaserBeamEntity>> EXAMPLE_LASER_BEAM = ENTITY_TYPES.register("example_laser_beam", () -> class_1299.class_1300.method_5903(ExampleLaserBeamEntity::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("example_laser_beam"));
    public static final RegistrySupplier<class_1299<BulletEntity>> BULLET = ENTITY_TYPES.register("bullet", () -> class_1299.class_1300.method_5903(BulletEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("bullet"));

    public static void init() {
        ENTITY_TYPES.register();
    }
}
