/*
 * Static helpers that act on a living entity directly: damage scaled from the attacker's
 * method_26825 value, knockback that sets velocity outright, and adding an effect with no source
 * entity.
 */
package cybetro.lib.util;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class EntityUtil {
    /**
     * Hurts the target with the attacker's attack damage times damageMultiplier. With
     * ignoreInvulnerability the target's invulnerability time is cleared first; after a hit it is
     * set to invulnerableTicks.
     */
    public static boolean doForceHurtTarget(class_1309 attacker, class_1309 target, boolean ignoreInvulnerability, float damageMultiplier, float invulnerableTicks) {
        if (ignoreInvulnerability) target.field_6008 = 0;
        float damage = (float) attacker.method_26825(class_5134.field_23721) * damageMultiplier;
        boolean hurt = target.method_5643(attacker.method_48923().method_48812(attacker), damage);
        // invulnerableTicks is truncated toward zero, so 9.9F gives 9. On a refused hit the field
        // keeps its earlier value, which is 0 if ignoreInvulnerability was set.
        if (hurt) target.field_6008 = (int) invulnerableTicks;
        return hurt;
    }

    public static void forceKnockback(class_1309 target, double strength, double x, double z) {
        class_243 velocity = target.method_18798();
        // The direction is normalised before scaling. With (3, 4) and strength 0.5, the push is
        // (0.3, 0, 0.4).
        class_243 push = new class_243(x, 0.0D, z).method_1029().method_1021(strength);
        // New x and z are half the old values minus the push, so the target moves away from the
        // given direction. When method_24828 is true, y becomes half the old y plus strength,
        // capped at 0.4. Otherwise y is left as it was.
        target.method_18800(velocity.field_1352 / 2.0D - push.field_1352, target.method_24828() ? Math.min(0.4D, velocity.field_1351 / 2.0D + strength) : velocity.field_1351, velocity.field_1350 / 2.0D - push.field_1350);
    }

    public static void forceAddEffect(class_1309 entity, class_1293 effect) {
        // Passes null as the source entity.
        entity.method_26082(effect, null);
    }
}
