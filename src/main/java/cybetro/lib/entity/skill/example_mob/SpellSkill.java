/*
 * Defines an area skill whose tick does nothing. Each call to effect calls method_6340 on the
 * mob's method_5942 and plays a sound at skill tick 14. From tick 14 to 26 it applies an effect to
 * the living entities near the mob.
 */
package cybetro.lib.entity.skill.example_mob;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_3417;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.skill.BaseSkill;
import cybetro.lib.util.EntityUtil;

public class SpellSkill extends BaseSkill<ExampleMobEntity> {
    public static final int ID = 2;
    public SpellSkill() {
        super(ID, 35, 256);
    }

    @Override
    public void tick(ExampleMobEntity mob) {

    }

    @Override
    public void effect(ExampleMobEntity mob) {
        mob.method_5942().method_6340();
        if (mob.getSkillTick() == 14) {
            mob.method_43077(class_3417.field_15193);
        }
        // The window is inclusive and so covers 13 ticks. The box is the mob's block grown by 16
        // on each side, the mob itself is skipped, and each effect gets duration 20 * 3 = 60 and
        // amplifier 4.
        if (mob.getSkillTick() >= 14 && mob.getSkillTick() <= 14 + 12) {
            for (class_1309 entity : mob.method_37908().method_8390(class_1309.class, new class_238(mob.method_24515()).method_1014(16D), class_1301.field_6156)) {
                if (entity != mob) {
                    EntityUtil.forceAddEffect(entity, new class_1293(class_1294.field_5909, 20 * 3, 4));
                }
            }
        }
    }
}
