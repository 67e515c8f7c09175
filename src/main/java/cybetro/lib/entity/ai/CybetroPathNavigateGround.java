/*
 * Ground navigation that differs from its superclass only in building paths with
 * CybetroPathFinder, using a new class_14 and the node limit it is given.
 */
package cybetro.lib.entity.ai;

import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1409;
import net.minecraft.class_14;
import net.minecraft.class_1937;

public class CybetroPathNavigateGround extends class_1409 {
    public CybetroPathNavigateGround(class_1308 mob, class_1937 level) {
        super(mob, level);
    }

    @Override
    protected class_13 method_6336(int maxVisitedNodes) {
        return new CybetroPathFinder(new class_14(), maxVisitedNodes);
    }
}
