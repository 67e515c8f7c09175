/*
 * A GunItem with no changes, so it fires through GunItem.shootBullet.
 */
package cybetro.lib.item;

import net.minecraft.class_1792;

public class ExampleGunItem extends GunItem {
    public ExampleGunItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
