/*
 * Declares one mob effect, VERTIGO, in the cybetro namespace, with the VertigoEffect built inside
 * a supplier rather than when the class loads; init() hands the whole register over for
 * registration.
 */
package cybetro.lib.init;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

import cybetro.lib.mob_effect.VertigoEffect;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class MobEffectInit {
    public static final DeferredRegister<class_1291> MOB_EFFECTS = DeferredRegister.create("cybetro", class_7924.field_41208);
    public static final RegistrySupplier<class_1291> VERTIGO = MOB_EFFECTS.register("vertigo", () -> new VertigoEffect(class_4081.field_18272, 16774192));

    public static void init()
    {
        // Registers VERTIGO as cybetro:vertigo, unless get() already did.
        MOB_EFFECTS.register();
    }
}
