/*
 * Registers the library's content by calling each init in a fixed order: particles, sounds, mob
 * effects, entities, then items.
 */
package cybetro.lib;

import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.init.SoundEventInit;

public class CybetroMod {
    public static void init() {
        ParticleInit.init();
        SoundEventInit.init();
        MobEffectInit.init();
        EntityInit.init();
        ItemInit.init();
    }
}
