/*
 * Adds boss behaviour to the skill entity: a synced phase number starting at 1 and a spawned flag,
 * both saved to and loaded from the tag. Each living method_6007 call asks the subclass to update
 * its phase, then runs its spawn process or marks the boss spawned at once. Damage is ignored
 * before spawning and during a phase change. Otherwise it is scaled down for a window after each
 * hit and capped per hit, with subclasses setting the window and the cap. Mob effects are accepted
 * only when their type's method_5573 is true.
 */
package cybetro.lib.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_8103;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BossEntity extends AbstractSkillEntity {
    public static final class_2940<Integer> PHASE = class_2945.method_12791(BossEntity.class, class_2943.field_13327);
    public static final class_2940<Boolean> SPAWNED = class_2945.method_12791(BossEntity.class, class_2943.field_13323);
    /**
     * Counters and a flag for subclasses to drive; BossEntity itself only reads updatePhase, when
     * it takes damage.
     */
    public int phaseTick = 0;
    public boolean updatePhase = false;
    public int spawnTick = 0;
    /**
     * Ticks left in the damage-reduction window, lowered by one per method_5773 call and never
     * below 0.
     */
    private int reducedDamageTicks;

    public BossEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(PHASE, 1);
        this.field_6011.method_12784(SPAWNED, false);
    }

    @Override
    public void method_5652(@NotNull class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Phase", this.getPhase());
        tag.method_10556("Spawned", this.isSpawned());
    }

    @Override
    public void method_5749(@NotNull class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Phase")) this.setPhase(tag.method_10550("Phase"));
        if (tag.method_10545("Spawned")) this.setSpawned(tag.method_10577("Spawned"));
    }

    @Override
    public boolean method_37222(class_1293 mobEffectInstance, @Nullable class_1297 entity) {
        // This check and the parent's check must both pass.
        return mobEffectInstance.method_5579().method_5573() && super.method_37222(mobEffectInstance, entity);
    }

    @Override
    public void method_26082(class_1293 mobEffectInstance, @Nullable class_1297 entity) {
        if (mobEffectInstance.method_5579().method_5573()) {
            super.method_26082(mobEffectInstance, entity);
        }
    }

    @Override
    protected void method_6099(class_1282 damageSource, int looting, boolean recentlyHit) {
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 levelAccessor, class_1266 instance, class_3730 spawnType, @Nullable class_1315 groupData, @Nullable class_2487 tag) {
        // Returns the incoming group data without calling the parent.
        return groupData;
    }

    @Override
    public boolean method_5974(double dist) {
        return false;
    }

    @Override
    public void method_6005(double scale, double x, double y) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.reducedDamageTicks > 0) {
            this.reducedDamageTicks--;
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Unlike the parent's skill ticking, this runs without a field_9236 check.
        if (!this.method_5987() && this.method_5805()) {
            this.updatePhase();
            if (this.hasSpawnProcess()) {
                this.spawn();
            } else {
                if (!this.isSpawned()) {
                    this.setSpawned(true);
                }
            }
        }
    }

    @Override
    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    public abstract void updatePhase();

    public abstract void spawn();

    public abstract boolean hasSpawnProcess();

    public int getPhase() {
        return this.field_6011.method_12789(PHASE);
    }

    public void setPhase(int phase) {
        this.field_6011.method_12778(PHASE, phase);
    }

    public boolean isSpawned() {
        return this.field_6011.method_12789(SPAWNED);
    }

    public void setSpawned(boolean spawned) {
        this.field_6011.method_12778(SPAWNED, spawned);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Sources tagged field_42242 go straight to the parent, skipping the spawn and phase
        // checks, the scaling and the cap.
        if (source.method_48789(class_8103.field_42242)) {
            return super.method_5643(source, amount);
        } else {
            if (this.isSpawned() && !this.updatePhase) {
                if (this.getDamageTime() > 0 && this.reducedDamageTicks > 0) {
                    // Scales by the part of the window already passed: with a window of 20 and 15
                    // ticks left, 10 damage becomes 10 × (1 - 15/20) = 2.5. The getDamageTime
                    // check keeps the division from using 0.
                    amount *= 1.0F - ((float) reducedDamageTicks / this.getDamageTime());
                }
                // The cap applies after scaling, so with a cap of 20 a 50-point hit outside the
                // window deals 20.
                boolean hurt = super.method_5643(source, Math.min(amount, this.getDamageMap()));
                if (this.getDamageTime() > 0 && hurt) {
                    // Only a hit the parent accepted restarts the full window.
                    this.reducedDamageTicks = this.getDamageTime();
                }
                return hurt;
            } else {
                return false;
            }
        }
    }

    /**
     * 0 turns the reduction window off, and Float.MAX_VALUE below means no cap.
     */
    public int getDamageTime() {
        return 0;
    }

    public float getDamageMap() {
        return Float.MAX_VALUE;
    }
}
