/*
 * Carries a block state in a tracked entry and falls on one side only. Each tick it adds -0.04 to
 * the y velocity, moves by the result with y held at 0 or above, and multiplies the velocity by
 * 0.98. Once y reaches 0 it removes itself. Nothing is saved or loaded, so the shown state comes
 * only from the default or from setBlockState.
 */
package cybetro.lib.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_243;

public class FallingBlockEntity extends class_1297 {
    /**
     * Key for the block state entry in field_6011. method_5693 gives it a value, and getBlockState
     * is what FallingBlockRenderer draws.
     */
    public static final class_2940<class_2680> BLOCK_STATE = class_2945.method_12791(FallingBlockEntity.class, class_2943.field_13312);

    public FallingBlockEntity(class_1299<? extends FallingBlockEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public class_2680 getBlockState() {
        return this.field_6011.method_12789(BLOCK_STATE);
    }

    public void setBlockState(class_2680 blockState) {
        this.field_6011.method_12778(BLOCK_STATE, blockState);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;
        class_243 velocity = this.method_18798().method_1019(new class_243(0.0D, -0.04D, 0.0D));
        // Because y is clamped at 0, the entity never goes below it, and the check below removes
        // it on the tick it would have passed 0.
        this.method_5814(this.method_23317() + velocity.field_1352, Math.max(0.0D, this.method_23318() + velocity.field_1351), this.method_23321() + velocity.field_1350);
        // Damping comes after the move. From rest, the first step is -0.04 in y and the stored
        // velocity becomes -0.0392.
        this.method_18799(velocity.method_1021(0.98D));
        if (this.method_23318() <= 0.0D) this.method_31472();
    }

    @Override
    protected void method_5693() {
        // Gives BLOCK_STATE an initial value, so getBlockState returns a state even before any
        // setBlockState call.
        this.field_6011.method_12784(BLOCK_STATE, class_2246.field_10340.method_9564());
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }
}
