/*
 * An effect type with no behaviour beyond its superclass, built from the given category and
 * colour.
 */
package cybetro.lib.mob_effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class VertigoEffect extends class_1291 {
    public VertigoEffect(class_4081 category, int color) {
        super(category, color);
    }
}
