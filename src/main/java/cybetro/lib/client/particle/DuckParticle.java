/*
 * Client-side sprite particle with field_3847 fixed at 20. Provider creates one per request from
 * the position, the speeds and its stored sprite set. method_3068 ignores partialTick and returns
 * class_765.field_32767 every time.
 */
package cybetro.lib.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_765;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class DuckParticle extends class_4003 {
    protected DuckParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteSet) {
        super(world, x, y, z, vx, vy, vz);
        // Every instance gets the same value, 20, in the field that the ripple particles set to
        // 15.
        this.field_3847 = 20;
        this.method_18140(spriteSet);
    }

    @Override
    public int method_3068(float partialTick) {
        return class_765.field_32767;
    }

    @NotNull
    public class_3999 method_18122() {
        return class_3999.field_17830;
    }

    public record Provider(class_4002 spriteSet) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new DuckParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }
}
