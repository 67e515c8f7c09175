/*
 * A goal that may start whenever the mob's method_5968 returns an entity whose method_5805 is
 * true. On each tick it points the mob's look control at that entity with limits of 30.0F. It
 * claims only the control flag field_18406.
 */
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;

public class LookAtTargetGoal extends class_1352 {
    private final class_1308 mob;

    public LookAtTargetGoal(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.mob.method_5968() != null && this.mob.method_5968().method_5805();
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.mob.method_5968(), 30.0F, 30.0F);
    }
}
