package cybetro.lib.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;

/**
 * Sprite particle drawn flat on the ground: a rotated quad turned 90 degrees about x.
 */
@Environment(EnvType.CLIENT)
public abstract class AbstractHorizontalParticle extends AbstractRotParticle {
	protected AbstractHorizontalParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd, 90.0F, 0.0F, 0.0F);
	}
}
