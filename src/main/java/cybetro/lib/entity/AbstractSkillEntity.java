/*
 * Base for skill-using mobs: it keeps three synced values, which are whether a skill is running,
 * which skill, and its tick count, and lets the skill manager drive them when the level's
 * field_9236 flag is false. Only the skill type is written to and read from the tag, so after
 * loading the running flag starts as false and the tick count as 0. Each method_6007 call first
 * cancels the skill when there is no live target, then ticks the manager if the mob can act and
 * has skills.
 */
package cybetro.lib.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

public abstract class AbstractSkillEntity extends class_1588 implements ISkillEntity, CybetroAnimatable {
    /**
     * Keys are registered against this class, and subclasses such as BossEntity register their own
     * keys after these.
     */
    public static final class_2940<Boolean> USING_SKILL = class_2945.method_12791(AbstractSkillEntity.class, class_2943.field_13323);
    public static final class_2940<Integer> SKILL_TYPE = class_2945.method_12791(AbstractSkillEntity.class, class_2943.field_13327);
    public static final class_2940<Integer> SKILL_TICK = class_2945.method_12791(AbstractSkillEntity.class, class_2943.field_13327);
    private final List<CybetroAnimation> animations = new ArrayList<>();

    protected AbstractSkillEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Each key needs a default here before the getters and setters below can use it.
        this.field_6011.method_12784(USING_SKILL, false);
        this.field_6011.method_12784(SKILL_TYPE, 0);
        this.field_6011.method_12784(SKILL_TICK, 0);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("SkillType", this.getSkillType());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("SkillType")) this.setSkillType(tag.method_10550("SkillType"));
    }

    public boolean isUsingSkill() {
        return this.field_6011.method_12789(USING_SKILL);
    }

    public void setUsingSkill(boolean usingSkill) {
        this.field_6011.method_12778(USING_SKILL, usingSkill);
    }

    public int getSkillTick() {
        return this.field_6011.method_12789(SKILL_TICK);
    }

    public void setSkillTick(int skillTick) {
        this.field_6011.method_12778(SKILL_TICK, skillTick);
    }

    public int getSkillType() {
        return this.field_6011.method_12789(SKILL_TYPE);
    }

    public void setSkillType(int skillType) {
        this.field_6011.method_12778(SKILL_TYPE, skillType);
    }

    @Override
    public abstract void selectSkillType();

    @Override
    public List<CybetroAnimation> getAnimations() {
        return this.animations;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (!this.method_37908().field_9236) {
            // Losing the target, or the target dying, cancels the skill and restarts its tick
            // count.
            if (this.method_5968() == null || !this.method_5968().method_5805()) {
                this.setUsingSkill(false);
                this.setSkillTick(0);
            }
            // The manager is not ticked while method_5987 is true, after death, or when the
            // manager is null or has no skills.
            if (!this.method_5987() && this.method_5805() && this.getSkillManager() != null && !this.getSkillManager().getSkills().isEmpty()) {
                getSkillManager().tick();
            }
        }
    }
}
