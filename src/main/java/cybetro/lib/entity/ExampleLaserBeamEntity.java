/*
 * Models a fixed beam from the entity position, LENGTH blocks along its facing. getEnd gives the
 * far point, both here and to the renderer. Each tick on one side, while field_6012 is at most
 * LIFETIME, it gathers living entities in the box around the beam. It then deals DAMAGE to every
 * one whose bounds touch the beam, as judged by isOnLine. A target inside the beam is therefore
 * hit again on each tick it is accepted.
 */
package cybetro.lib.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;

public class ExampleLaserBeamEntity extends class_1297 {
    public static final int LIFETIME = 40;
    public static final double LENGTH = 16.0D;
    public static final float DAMAGE = 4.0F;

    public ExampleLaserBeamEntity(class_1299<? extends ExampleLaserBeamEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public class_243 getEnd() {
        // Scales method_5720 by LENGTH. For example, a facing of (0, 0, 1) from (0, 64, 0) ends at
        // (0, 64, 16).
        return this.method_19538().method_1019(this.method_5720().method_1021(LENGTH));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;
        // Uses strictly greater, so the beam damages on ticks with field_6012 from 0 through 40
        // and is discarded at 41.
        if (this.field_6012 > LIFETIME) {
            this.method_31472();
            return;
        }
        class_243 start = this.method_19538();
        class_243 end = this.getEnd();
        // This box only preselects candidates, and isOnLine makes the final decision.
        class_238 box = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350).method_1014(this.method_17681() / 2.0F);
        for (class_1309 target : this.method_37908().method_8390(class_1309.class, box, class_1309::method_5805)) {
            if (this.isOnLine(target, start, end)) target.method_5643(this.method_48923().method_48830(), DAMAGE);
        }
    }

    /**
     * Projects the target's centre, half its height above its position, onto the beam and clamps
     * the fraction to 0..1. It then tests whether the target box, grown by half the beam width,
     * meets a tiny box around that closest point. Dividing by LENGTH squared matches the segment's
     * squared length when method_5720 has unit length. Example: start (0,0,0), end (0,0,16),
     * centre (1,1,8) gives a dot of 128, divided by 256 that is 0.5, so the closest point is
     * (0,0,8).
     */
    private boolean isOnLine(class_1309 target, class_243 start, class_243 end) {
        class_243 line = end.method_1020(start);
        class_243 center = target.method_19538().method_1019(new class_243(0.0D, target.method_17682() / 2.0D, 0.0D));
        class_243 toCenter = center.method_1020(start);
        double along = Math.max(0.0D, Math.min(1.0D, (toCenter.field_1352 * line.field_1352 + toCenter.field_1351 * line.field_1351 + toCenter.field_1350 * line.field_1350) / (LENGTH * LENGTH)));
        class_243 closest = start.method_1019(line.method_1021(along));
        return target.method_5829().method_1014(this.method_17681() / 2.0F).method_994(new class_238(closest.field_1352, closest.field_1351, closest.field_1350, closest.field_1352, closest.field_1351, closest.field_1350).method_1014(0.01D));
    }

    @Override
    protected void method_5693() {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }
}
