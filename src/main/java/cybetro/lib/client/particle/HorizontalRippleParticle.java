/*
 * Client-side flat ripple that lives for field_3847 = 15 ticks. Each frame its field_17867 value
 * grows from 0 toward 1.25, while field_3841 shrinks from 1 toward 0. Provider builds one per
 * request from the position, the spawn speeds and its stored sprite set.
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
public class HorizontalRippleParticle extends AbstractHorizontalParticle {
    protected HorizontalRippleParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 spriteSet) {
        // The spawn point is raised 0.05 above the requested y.
        super(level, x, y + 0.05, z, xd, yd, zd);

        this.field_17867 = 0.0F;
        this.field_3847 = 15;

        // The speeds are written again after super, so the values passed in hold whatever the
        // superclass constructor set.
        this.field_3852 = xd;
        this.field_3869 = yd;
        this.field_3850 = zd;

        this.method_18140(spriteSet);
    }

    @NotNull
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3074(@NotNull class_4588 consumer, @NotNull class_4184 camera, float partialTicks) {
        // progress is recomputed each frame with partialTicks. Example: field_3866 = 6 and
        // partialTicks = 0.5 give 6.5 / 15 ≈ 0.433, so field_17867 ≈ 0.54, and 1 − progress ≈ 0.57
        // stays within method_15363's bounds of 0 and 1.
        float progress = Math.max(0.0F, (this.field_3866 + partialTicks) / this.field_3847);
        this.field_17867 = progress * 1.25F;
        this.field_3841 = class_3532.method_15363(1.0F - progress, 0.0F, 1.0F);
        super.method_3074(consumer, camera, partialTicks);
    }

    public record Provider(class_4002 spriteSet) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(@NotNull class_2400 particleType, @NotNull class_638 level, double x, double y, double z, double xs, double ys, double zs) {
            return new HorizontalRippleParticle(level, x, y, z, xs, ys, zs, spriteSet);
        }
    }
}
