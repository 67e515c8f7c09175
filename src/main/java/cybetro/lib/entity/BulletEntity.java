/*
 * Moves a projectile in a straight line on one side only. Each tick it steps by its velocity,
 * searches the box swept between the old and new positions for living entities other than its
 * owner, and damages only the one nearest the old position, by DAMAGE, with a source naming itself
 * and the owner. It is discarded on a hit or once field_6012 reaches LIFETIME. It defines no
 * tracked data and saves nothing.
 */
package cybetro.lib.entity;

import java.util.Comparator;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;

public class BulletEntity extends class_1297 {
    public static final int LIFETIME = 60;
    public static final float DAMAGE = 6.0F;
    /**
     * Set by GunItem.shootBullet before spawning. While it is null, the filter excludes no entity
     * by identity.
     */
    private class_1309 owner;

    public BulletEntity(class_1299<? extends BulletEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public void setOwner(class_1309 owner) {
        this.owner = owner;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Returns early when the world's field_9236 is true, so only the other side moves the
        // bullet and applies damage.
        if (this.method_37908().field_9236) return;
        class_243 start = this.method_19538();
        class_243 end = start.method_1019(this.method_18798());
        this.method_5814(end.field_1352, end.field_1351, end.field_1350);
        // The box spans both endpoints and is grown by half the bullet width, so a fast bullet
        // cannot skip past a target that lies between two tick positions.
        class_238 path = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350).method_1014(this.method_17681() / 2.0F);
        // Distance is measured from the start of this tick's step, so when several entities
        // overlap the path, the first one along it is hit.
        class_1309 target = this.method_37908().method_8390(class_1309.class, path, entity -> entity != this.owner && entity.method_5805()).stream()
                .min(Comparator.comparingDouble(entity -> entity.method_19538().method_1020(start).method_1033())).orElse(null);
        if (target != null) target.method_5643(this.method_48923().method_48800(this, this.owner), DAMAGE);
        // At GunItem's 2 blocks per tick and a LIFETIME of 60, a bullet that hits nothing travels
        // about 120 blocks before removal.
        if (target != null || this.field_6012 >= LIFETIME) this.method_31472();
    }

    /**
     * No tracked data and no save or load, so the owner is not kept across a reload.
     */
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
