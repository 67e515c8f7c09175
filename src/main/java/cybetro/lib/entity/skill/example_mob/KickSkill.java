/*
 * Defines a kick skill for ExampleMobEntity that acts on skill tick 6. It damages and knocks back
 * the entity returned by method_5968, starts a shake at the mob's position and spawns a rotated
 * ripple particle near the mob.
 */
package cybetro.lib.entity.skill.example_mob;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

import cybetro.lib.client.particle.VerticalRippleParticle;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.skill.BaseSkill;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class KickSkill extends BaseSkill<ExampleMobEntity> {
    public static final int ID = 1;
    public KickSkill() {
        super(ID, 15, 6);
    }

    @Override
    public void tick(ExampleMobEntity mob) {
        if (mob.method_5968() == null) {
            return;
        }
        class_1309 target = mob.method_5968();
        if (mob.getSkillTick() == 6) {
            // The timing is the same as FistSkill, but the values are 3 in phase 2 and 1.5
            // otherwise, one and a half times the fist's.
            EntityUtil.doForceHurtTarget(mob, target, true, mob.getPhase() == 2 ? 3f : 1.5f, 5f);
            mob.method_43077(class_3417.field_15016);
            // The direction is the mob's x and z minus the target's, so it points from the target
            // toward the mob.
            EntityUtil.forceKnockback(target, 1D, mob.method_23317() - target.method_23317(), mob.method_23321() - target.method_23321());
            MiscUtil.startShake(mob.method_37908(), mob.method_23317(), mob.method_23318(), mob.method_23321(), 32D, 1.5f, 5);
            double rot = Math.toRadians(mob.field_6283);
            if (mob.method_37908() instanceof class_3218 level) {
                // The particle sits one block above the mob, shifted horizontally by method_15374
                // and method_15362 of field_6283 in radians, and its RotData carries field_6283
                // negated.
                double x2 = mob.method_23317() - class_3532.method_15374((float) rot);
                double y2 = mob.method_23318() + 1D;
                double z2 = mob.method_23321() + class_3532.method_15362((float) rot);
                level.method_14199(new VerticalRippleParticle.RotData(0f, -mob.field_6283, 0f), x2, y2, z2, 0, 0D, 0D, 0D, 0D);
            }
        }
    }

    @Override
    public void effect(ExampleMobEntity mob) {
        if (mob.getSkillTick() == 6) {
            mob.method_5783(class_3417.field_14706, 1F, 1F);
        }
    }
}
