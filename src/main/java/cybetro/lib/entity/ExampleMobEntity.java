/*
 * A concrete boss that fights with three skills, changes phase at half health and talks to one
 * player at a time through a three-step dialog. Every copy has its animation objects, but
 * definitions are attached only where CybetroPlatform reports the client side. When USING_SKILL
 * changes, the skill type picks the attack, kick or spell animation. A boss bar follows the health
 * fraction and the players passed to method_5837 and method_5742. The option step gives the player
 * one of four items, and the last step frees the dialog slot.
 */
package cybetro.lib.entity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.animation.ExampleMobEntityAnimation;
import cybetro.lib.entity.ai.CybetroPathNavigateGround;
import cybetro.lib.entity.dialog.AbstractDialog;
import cybetro.lib.entity.dialog.DialogOption;
import cybetro.lib.entity.dialog.OptionDialog;
import cybetro.lib.entity.dialog.TextDialog;
import cybetro.lib.entity.goal.EmptyMeleeAttackGoal;
import cybetro.lib.entity.goal.LookAtDialogPlayerGoal;
import cybetro.lib.entity.goal.LookAtTargetGoal;
import cybetro.lib.entity.skill.SkillManager;
import cybetro.lib.entity.skill.example_mob.FistSkill;
import cybetro.lib.entity.skill.example_mob.KickSkill;
import cybetro.lib.entity.skill.example_mob.SpellSkill;
import cybetro.lib.platform.CybetroPlatform;
import cybetro.lib.util.MiscUtil;

public class ExampleMobEntity extends BossEntity implements IDialogEntity {
    public final CybetroAnimation IDLE = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_idle"));
    public final CybetroAnimation ATTACK = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_attack"));
    public final CybetroAnimation KICK = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_kick"));
    public final CybetroAnimation SPELL = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_spell"));
    public final CybetroAnimation PHASE = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_phase"));
    public final CybetroAnimation SPAWN = new CybetroAnimation(this, new class_2960("cybetro", "example_mob_spawn"));
    public final SkillManager<ExampleMobEntity> skillManager = new SkillManager<>(this, List.of(
            new FistSkill(),
            new KickSkill(),
            new SpellSkill()
    ));
    /**
     * Built during field setup, using the method_5476 result at that moment.
     */
    private final class_3213 bossEvent = new class_3213(this.method_5476(), class_1259.class_1260.field_5788, class_1259.class_1261.field_5795);
    private class_1657 dialogPlayer;

    public ExampleMobEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
        // The definitions come from a class in the client package, so they are set only when
        // isClientSide() is true.
        if (CybetroPlatform.INSTANCE.isClientSide()) {
            this.IDLE.setDefinition(ExampleMobEntityAnimation.IDLE);
            this.ATTACK.setDefinition(ExampleMobEntityAnimation.ATTACK);
            this.KICK.setDefinition(ExampleMobEntityAnimation.KICK);
            this.SPELL.setDefinition(ExampleMobEntityAnimation.SPELL);
            this.PHASE.setDefinition(ExampleMobEntityAnimation.PHASE);
            this.SPAWN.setDefinition(ExampleMobEntityAnimation.SPAWN);
        }
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 150.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23724, 5.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23717, 1024.0);
    }

    @Override
    public void updatePhase() {
        // Reads as (at or below half health and phase not 2) or a transition already running. With
        // method_6063 at 150, reaching 75 starts it, and updatePhase keeps it going after the
        // phase becomes 2.
        if ((this.method_6032() <= this.method_6063() / 2.0F || this.updatePhase) && this.getPhase() != 2 || this.updatePhase) {
            // The first call of a transition plays the PHASE animation and resets the counter;
            // later calls skip this.
            if (!this.updatePhase) {
                this.playAnimation(this, PHASE);
                this.phaseTick = 0;
                this.updatePhase = true;
            }
            // Every call during the transition stops navigation, zeroes motion and cancels any
            // skill, holding the mob in place.
            this.method_5942().method_6340();
            this.method_18800(0, 0, 0);
            this.setUsingSkill(false);
            this.setSkillTick(0);
            this.phaseTick++;
            if (!this.method_37908().field_9236) {
                this.field_6008 = 20;
            }
            // Timeline: a sound at tick 1, then at tick 24 a second sound, the switch to phase 2
            // and a shake at the mob's position with arguments 32, 6 and 20.
            if (this.phaseTick == 1) {
                this.method_43077(class_3417.field_14688);
            }
            if (this.phaseTick == 24) {
                this.method_43077(class_3417.field_14931);
                this.setPhase(2);
                MiscUtil.startShake(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), 32.0D, 6.0F, 20);
            }
            // At 50 the flag clears; by then the phase is 2, so the condition above stays false
            // and the transition does not repeat. While the flag is set, BossEntity's method_5643
            // ignores every source not tagged field_42242.
            if (this.phaseTick >= 50) {
                this.updatePhase = false;
            }
        }
    }

    @Override
    public void spawn() {
        // Runs on every call until SPAWNED is true; SPAWNED is saved in the tag, so a loaded mob
        // that had finished skips this. spawnTick is never reset.
        if (!this.isSpawned()) {
            this.method_5942().method_6340();
            this.method_18800(0, 0, 0);
            this.setUsingSkill(false);
            this.setSkillTick(0);
            // spawnTick is 0 only on the first call, so the SPAWN animation starts once.
            if (this.spawnTick == 0) {
                this.playAnimation(this, SPAWN);
            }
            this.spawnTick++;
            if (!this.method_37908().field_9236) {
                this.field_6008 = 20;
            }
            // After 20 calls the mob counts as spawned, and BossEntity.method_5643 starts
            // accepting damage.
            if (this.spawnTick >= 20) {
                this.setSpawned(true);
            }
        }
    }

    @Override
    public boolean hasSpawnProcess() {
        return true;
    }

    @Override
    public void selectSkillType() {
        // Weighted pick: a draw of 0.3 gives type 0, 0.6 gives type 1 and 0.95 gives type 2; the
        // boundaries 0.44 and 0.88 go to the lower type.
        double random = this.method_6051().method_43058();
        if (random <= 0.44) {
            this.setSkillType(0);
        } else if (random <= 0.88) {
            this.setSkillType(1);
        } else this.setSkillType(2);
    }

    @Override
    public SkillManager<? extends ISkillEntity> getSkillManager() {
        return this.skillManager;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(0, new LookAtDialogPlayerGoal<>(this));
        this.field_6201.method_6277(1, new EmptyMeleeAttackGoal(this, 1.0, false));
        this.field_6201.method_6277(2, new LookAtTargetGoal(this));
        this.field_6201.method_6277(3, new class_1361(this, class_1308.class, 8.0F));

        this.field_6185.method_6277(0, new class_1399(this));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Sources with any of these three tags are rejected before BossEntity's spawn, phase and
        // scaling logic.
        if (source.method_48789(class_8103.field_42250)
                || source.method_48789(class_8103.field_42246)
                || source.method_48789(class_8103.field_42249)) {
            return false;
        } else {
            return super.method_5643(source, amount);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Called on every call; playAnimationIfStopped decides whether IDLE starts again.
        this.playAnimationIfStopped(this, IDLE);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Boss bar progress is current over maximum health, so 75 of 150 gives 0.5.
        this.bossEvent.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5674(class_2940<?> accessor) {
        // Only a change of USING_SKILL to true triggers this. The earlier skill animations stop
        // first, and a skill type outside 0 to 2 plays nothing. The parent still sees every
        // change.
        if (accessor.equals(USING_SKILL)) {
            if (this.isUsingSkill()) {
                this.stopAllAnimStates();
                switch (this.getSkillType()) {
                    case 0 -> this.playAnimation(this, ATTACK);
                    case 1 -> this.playAnimation(this, KICK);
                    case 2 -> this.playAnimation(this, SPELL);
                }
            }
        }
        super.method_5674(accessor);
    }

    /**
     * IDLE, PHASE and SPAWN keep running.
     */
    private void stopAllAnimStates() {
        this.stopAnimation(this, ATTACK);
        this.stopAnimation(this, KICK);
        this.stopAnimation(this, SPELL);
    }

    @Override
    public void method_5837(class_3222 serverPlayer) {
        super.method_5837(serverPlayer);
        this.bossEvent.method_14088(serverPlayer);
    }

    @Override
    public void method_5742(class_3222 serverPlayer) {
        super.method_5742(serverPlayer);
        this.bossEvent.method_14089(serverPlayer);
    }

    @Override
    public int getDamageTime() {
        // With these values a hit is capped at 20, and for the next 20 ticks later hits are scaled
        // as in BossEntity.method_5643.
        return 20;
    }

    @Override
    public float getDamageMap() {
        return 20.0F;
    }

    @NotNull
    @Override
    protected class_1408 method_5965(class_1937 level) {
        return new CybetroPathNavigateGround(this, level);
    }

    @Override
    @Environment(EnvType.CLIENT)
    public List<AbstractDialog> getDialogList() {
        // Builds a new list on each call. Positions 0, 1 and 2 are the currentIndex values checked
        // in onKeyPressed, and the four options follow the order of selectedOption cases 0 to 3.
        return List.of(
                new TextDialog(0, class_2561.method_43471("entity.cybetro.example_mob.dialog.0"), 0xffffff, 2, false),
                new OptionDialog(1, class_2561.method_43471("entity.cybetro.example_mob.dialog.1"), 0xffffff, 2, false)
                        .addOption(new DialogOption(class_2561.method_43471("item.minecraft.iron_ingot"), 0xffffff, 2, false))
                        .addOption(new DialogOption(class_2561.method_43471("item.minecraft.gold_ingot"), 0xffffff, 2, false))
                        .addOption(new DialogOption(class_2561.method_43471("item.minecraft.diamond"), 0xffffff, 2, false))
                        .addOption(new DialogOption(class_2561.method_43471("item.minecraft.netherite_ingot"), 0xffffff, 2, false))
                ,
                new TextDialog(2, class_2561.method_43471("entity.cybetro.example_mob.dialog.2"), 0xffffff, 2, false)
        );
    }

    @Override
    public void onKeyPressed(int keyCode, int currentIndex, int selectedOption, class_1657 player) {
        // Index 1 is the option dialog. Items are given only where field_9236 is false, and an
        // index outside 0 to 3 gives nothing.
        if (currentIndex == 1) {
            if (!this.method_37908().field_9236) {
                switch (selectedOption) {
                    case 0 -> player.method_7270(class_1802.field_8620.method_7854());
                    case 1 -> player.method_7270(class_1802.field_8695.method_7854());
                    case 2 -> player.method_7270(class_1802.field_8477.method_7854());
                    case 3 -> player.method_7270(class_1802.field_22020.method_7854());
                }
            }
        }
        // Reaching the last dialog clears the dialog player, so canOpenDialogScreen returns true
        // again.
        if (currentIndex == 2) {
            this.setDialogPlayer(null);
        }
    }

    @Override
    public void setDialogPlayer(@Nullable class_1657 dialogPlayer) {
        // null marks the dialog as free for another player.
        this.dialogPlayer = dialogPlayer;
    }

    @Override
    public class_1657 getDialogPlayer() {
        return this.dialogPlayer;
    }
}
