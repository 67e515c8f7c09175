/*
 * shootBullet spawns a BulletEntity owned by the player. It starts at the player's x and z, with y
 * from method_23320, and moves BULLET_SPEED per tick along method_5720. It also plays the gun
 * sound. The owner is set before spawning, so the bullet's filter skips the shooter from its first
 * tick.
 */
package cybetro.lib.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import cybetro.lib.entity.BulletEntity;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.SoundEventInit;

public class GunItem extends class_1792 {
    public static final double BULLET_SPEED = 2.0D;

    public GunItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public void shootBullet(class_1657 player, class_1799 stack) {
        class_1937 level = player.method_37908();
        BulletEntity bullet = new BulletEntity(EntityInit.BULLET.get(), level);
        bullet.setOwner(player);
        bullet.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
        bullet.method_18799(player.method_5720().method_1021(BULLET_SPEED));
        level.method_8649(bullet);
        player.method_5783(SoundEventInit.GUN_SHOOT.get(), 1.0F, 1.0F);
    }
}
