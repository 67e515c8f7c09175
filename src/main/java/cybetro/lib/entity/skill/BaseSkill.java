/*
 * Base for a timed skill. start marks the entity as using this skill at tick 0, and SkillManager
 * then calls tick and effect each game tick. stop clears the flag, picks the next skill type and
 * sets a delay before another skill can start.
 */
package cybetro.lib.entity.skill;

import net.minecraft.class_1309;
import net.minecraft.class_1588;

import cybetro.lib.entity.ISkillEntity;

public abstract class BaseSkill<T extends class_1588 & ISkillEntity> {
    private final int id;
    private final int duration;
    private final int range;

    public BaseSkill(int id, int duration, int range) {
        this.id = id;
        this.duration = duration;
        this.range = range;
    }

    public int getId() {
        return this.id;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getRange() {
        return this.range;
    }

    public abstract void tick(T entity);

    public abstract void effect(T entity);

    public void start(T entity) {
        entity.setUsingSkill(true);
        // SkillManager.getSkill reads its list at the skill type, so a skill's id must equal its
        // list position for the manager to run this skill.
        entity.setSkillType(this.getId());
        entity.setSkillTick(0);
    }

    public void stop(T entity) {
        entity.setUsingSkill(false);
        // Choosing the next skill happens here, so the manager's next start uses whatever type
        // selectSkillType sets.
        entity.selectSkillType();
        entity.setSkillTick(0);
        this.resetSkillDelay(entity);
    }

    public void resetSkillDelay(T entity) {
        // Subclasses may override this to change the fixed 5-tick pause between skills.
        entity.getSkillManager().resetSkillDelay(5);
    }

    public boolean canUseSkill(T entity) {
        class_1309 target = entity.method_5968();
        // With no target, no skill can be used.
        if (target == null) return false;
        return entity.method_5858(target) <= this.getRange();
    }
}
