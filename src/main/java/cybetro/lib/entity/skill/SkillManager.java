/*
 * Drives one entity's skills each tick. While idle it counts a delay down, then starts the current
 * skill if a live target is in range. While a skill runs it applies the skill until its duration
 * passes, then stops it. The current skill is the list entry at the entity's skill type.
 */
package cybetro.lib.entity.skill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1588;

import cybetro.lib.entity.BossEntity;
import cybetro.lib.entity.ISkillEntity;

public class SkillManager<T extends class_1588 & ISkillEntity> {
    private final T entity;
    private final List<BaseSkill<T>> skills = new ArrayList<>();
    private int skillDelay = 0;

    public SkillManager(T entity, List<BaseSkill<T>> skills) {
        this.entity = entity;
        // The given list's entries are copied into a new list, so later changes to that list do
        // not affect this manager.
        this.skills.addAll(skills);
    }

    public void tick() {
        // Read before branching, so the list must be non-empty and the skill type a valid index.
        BaseSkill<T> skill = this.getSkill();
        if (!entity.isUsingSkill()) {
            if (this.skillDelay == 0) {
                if (entity instanceof BossEntity boss) {
                    // A boss waits while updatePhase is set or it is not spawned; the delay stays
                    // 0, so it can start right afterwards.
                    if (boss.updatePhase || !boss.isSpawned()) return;
                }
                if (entity.method_5968() != null && entity.method_5968().method_5805() && skill.canUseSkill(entity)) {
                    skill.start(entity);
                }
            } else {
                // After resetSkillDelay(5), five ticks count down before the next start check.
                this.skillDelay--;
            }
        } else {
            if (!this.canContinue(skill)) {
                skill.stop(entity);
            } else {
                // effect and the tick counter run every active tick, but tick runs only while the
                // target is in range.
                if (skill.canUseSkill(entity)) skill.tick(entity);
                skill.effect(entity);
                entity.setSkillTick(entity.getSkillTick() + 1);
            }
        }
    }

    public void resetSkillDelay(int delay) {
        this.skillDelay = delay;
    }

    public BaseSkill<T> getSkill() {
        return this.skills.get(entity.getSkillType());
    }

    public List<BaseSkill<T>> getSkills() {
        return skills;
    }

    private boolean canContinue(BaseSkill<T> skill) {
        // A skill with duration 20 runs with skill ticks 0 through 20, 21 active calls, and is
        // stopped on the next one.
        return entity.getSkillTick() <= skill.getDuration();
    }
}
