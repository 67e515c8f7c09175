/*
 * Defines a melee skill for ExampleMobEntity that acts on skill tick 6. On that tick, tick damages
 * the entity returned by method_5968, plays a sound and sends a class_2616 packet about that
 * entity, and effect plays a second sound.
 */
package cybetro.lib.entity.skill.example_mob;

import net.minecraft.class_1309;
import net.minecraft.class_2616;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.skill.BaseSkill;
import cybetro.lib.util.EntityUtil;

public class FistSkill extends BaseSkill<ExampleMobEntity> {
    public static final int ID = 0;
    public FistSkill() {
        super(ID, 15, 6);
    }

    @Override
    public void tick(ExampleMobEntity mob) {
        if (mob.method_5968() == null) {
            return;
        }
        class_1309 target = mob.method_5968();
        // Tick 6 is the only tick that acts. The fourth damage argument is 2 in phase 2 and 1 in
        // any other phase.
        if (mob.getSkillTick() == 6) {
            EntityUtil.doForceHurtTarget(mob, target, true, mob.getPhase() == 2 ? 2f : 1f, 5f);
            mob.method_43077(class_3417.field_15016);
            if (mob.method_37908() instanceof class_3218 level) {
                level.method_14178().method_18751(mob, new class_2616(target, 4));
            }
        }
    }

    @Override
    public void effect(ExampleMobEntity mob) {
        if (mob.getSkillTick() == 6) {
            mob.method_43077(class_3417.field_14706);
        }
    }
}
