package cybetro.lib.init;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class SoundEventInit {
    /**
     * Declared first so that register(name) can use it while the fields below are being
     * initialised.
     */
    public static final DeferredRegister<class_3414> SOUND_EVENTS = DeferredRegister.create("cybetro", class_7924.field_41225);
    public static final RegistrySupplier<class_3414> GUN_SHOOT = register("item.gun.shoot");
    public static final RegistrySupplier<class_3414> DUCK = register("entity.duck.duck");

    public static RegistrySupplier<class_3414> register(String name)
    {
        // The name serves as both the registry id and the sound's own location. For example,
        // "item.gun.shoot" gives cybetro:item.gun.shoot for both.
        return SOUND_EVENTS.register(name, () -> class_3414.method_47908(new class_2960("cybetro", name)));
    }

    public static void init()
    {
        SOUND_EVENTS.register();
    }
}
