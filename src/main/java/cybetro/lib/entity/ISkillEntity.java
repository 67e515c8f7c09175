/*
 * Lets code holding a mob read and set its skill state (running flag, chosen type and tick count),
 * ask it to pick a type, and reach its SkillManager.
 */
package cybetro.lib.entity;

import cybetro.lib.entity.skill.SkillManager;

public interface ISkillEntity {
    boolean isUsingSkill();

    void setUsingSkill(boolean usingSkill);

    int getSkillType();

    void setSkillType(int skillType);

    int getSkillTick();

    void setSkillTick(int skillTick);

    void selectSkillType();

    SkillManager<? extends ISkillEntity> getSkillManager();
}
