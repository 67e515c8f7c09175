/*
 * Defines a client-only particle built on AbstractHorizontalParticle, placed slightly above its
 * spawn point. field_17867 is fixed when the particle is created and field_3847 is 60. field_3841
 * falls from 1 to 0 as field_3866 advances. Provider builds one from a plain class_2400 type and
 * its stored class_4002.
 */
package cybetro.lib.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class ScorchParticle extends AbstractHorizontalParticle {

	protected ScorchParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 spriteSet) {
		// y is raised by 0.05 before the superclass receives it.
		super(level, x, y + 0.05, z, xd, yd, zd);
		// Set once from class_3532.method_15344 with level.field_9229 and the bounds 0.75f and
		// 1.25f. method_3074 leaves it unchanged.
		this.field_17867 = class_3532.method_15344(level.field_9229, 0.75f, 1.25f);
		this.field_3847 = 60;
		this.field_3852 = xd;
		this.field_3869 = yd;
		this.field_3850 = zd;
		this.method_18140(spriteSet);
	}

	@Override
	@NotNull
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3074(@NotNull class_4588 consumer, @NotNull class_4184 camera, float partialTicks) {
		// With field_3847 = 60, field_3866 = 30 and partialTicks = 0, progress is 0.5, so
		// field_3841 becomes 0.5. From progress 1 onward the clamp holds it at 0.
		float progress = Math.max(0.0f, (this.field_3866 + partialTicks) / this.field_3847);
		this.field_3841 = class_3532.method_15363(1.0f - progress, 0.0f, 1.0f);
		super.method_3074(consumer, camera, partialTicks);

	}

	public record Provider(class_4002 spriteSet) implements class_707<class_2400> {
		@Override
		public class_703 method_3090(@NotNull class_2400 particleType, @NotNull class_638 level, double x, double y, double z, double xs, double ys, double zs) {
			return new ScorchParticle(level, x, y, z, xs, ys, zs, this.spriteSet);
		}
	}
}
