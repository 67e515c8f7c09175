/*
 * Wraps every non-null result of the superclass method_52 search in a PatchedPath. The PatchedPath
 * holds the same points in the same order, along with the original's method_48 and method_21655
 * values. It changes only how method_47 turns a point index into a class_243 position for a given
 * entity.
 */
package cybetro.lib.entity.ai;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1950;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_8;
import net.minecraft.class_9;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CybetroPathFinder extends class_13 {
    public CybetroPathFinder(class_8 walkNodeEvaluator, int maxVisitedNodes) {
        super(walkNodeEvaluator, maxVisitedNodes);
    }

    @Override
    public @Nullable class_11 method_52(@NotNull class_1950 pRegion, @NotNull class_1308 pEntity, @NotNull Set<class_2338> pTargetPositions, float pMaxRange, int pAccuracy, float pSearchDepthMultiplier) {
        class_11 path = super.method_52(pRegion, pEntity, pTargetPositions, pMaxRange, pAccuracy, pSearchDepthMultiplier);
        // A failed search stays null instead of being wrapped, so callers still get the plain null
        // result.
        if (path == null) return null;
        return new PatchedPath(path);
    }

    static class PatchedPath extends class_11 {
        public PatchedPath(class_11 original) {
            // The superclass constructor takes a point list, so the points are read out of the
            // original into a new list; the original path object is not kept.
            super(copyPathPoints(original), original.method_48(), original.method_21655());
        }

        @Override
        public @NotNull class_243 method_47(class_1297 pEntity, int pIndex) {
            class_9 point = this.method_40(pIndex);
            // x and z each gain half of method_15375(method_17681() + 1), and y stays the point's
            // field_39; for example, if that call yields 2, both axes shift by 1.0.
            double x = point.field_40 + class_3532.method_15375(pEntity.method_17681() + 1) * 0.5D;
            double y = point.field_39;
            double z = point.field_38 + class_3532.method_15375(pEntity.method_17681() + 1) * 0.5D;
            return new class_243(x, y, z);
        }

        private static List<class_9> copyPathPoints(class_11 path) {
            List<class_9> points = new ArrayList<>();
            // Walks indices 0 to method_38() - 1, so the new list keeps the original point order.
            for (int i = 0; i < path.method_38(); i++) {
                points.add(path.method_40(i));
            }
            return points;
        }
    }
}
