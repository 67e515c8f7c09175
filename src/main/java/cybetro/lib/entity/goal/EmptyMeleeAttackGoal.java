/*
 * Keeps the superclass chase logic but never attacks directly, leaving that to the skill system.
 * It stops navigation whenever the target is inside the current skill's range.
 */
package cybetro.lib.entity.goal;

import net.minecraft.class_1309;
import net.minecraft.class_1366;

import cybetro.lib.entity.AbstractSkillEntity;

public class EmptyMeleeAttackGoal extends class_1366 {
    private final AbstractSkillEntity mob;

    public EmptyMeleeAttackGoal(AbstractSkillEntity mob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(mob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.mob = mob;
    }

    @Override
    public void method_6268() {
        super.method_6268();
        if (mob.method_5968() != null) {
            if (mob.getSkillManager() != null) {
                // getSkill indexes the skill list, so the list is checked for emptiness first.
                if (!mob.getSkillManager().getSkills().isEmpty()) {
                    // Uses the same method_5858-versus-range test as BaseSkill.canUseSkill, so the
                    // mob halts just where a skill may start.
                    if (mob.method_5858(mob.method_5968()) <= mob.getSkillManager().getSkill().getRange()) {
                        mob.method_5942().method_6340();
                    }
                }
            }
        }
    }

    @Override
    protected void method_6288(class_1309 pEnemy, double pDistToEnemySqr) {

    }
}
