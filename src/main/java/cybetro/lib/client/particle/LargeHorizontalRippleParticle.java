/*
 * Client-side flat ripple with the same 15-tick life as the small ripple, but its field_17867
 * value grows from 0 toward 8 while field_3841 shrinks from 1 toward 0. Provider creates one per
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
public class LargeHorizontalRippleParticle extends AbstractHorizontalParticle {
    protected LargeHorizontalRippleParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_4002 spriteSet) {
        // The spawn height is raised by 0.05 above the requested y.
        super(level, x, y + 0.05, z, xd, yd, zd);

        this.field_17867 = 0.0F;
        this.field_3847 = 15;

        // The speeds are assigned again after super, so the caller's values win over any the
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
        // The per-frame progress uses partialTicks. Example: field_3866 = 6 and partialTicks = 0.5
        // give ≈ 0.433, so field_17867 ≈ 3.47 and 1 − progress ≈ 0.57 goes to method_15363 with
        // bounds 0 and 1.
        float progress = Math.max(0.0F, (this.field_3866 + partialTicks) / this.field_3847);
        this.field_17867 = progress * 8.0F;
        this.field_3841 = class_3532.method_15363(1.0F - progress, 0.0F, 1.0F);
        super.method_3074(consumer, camera, partialTicks);
    }

    public record Provider(class_4002 spriteSet) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(@NotNull class_2400 particleType, @NotNull class_638 level, double x, double y, double z, double xs, double ys, double zs) {
            return new LargeHorizontalRippleParticle(level, x, y, z, xs, ys, zs, spriteSet);
        }
    }
}
