/*
 * Client-side ripple particle that takes three rotation angles from a RotData parameter and passes
 * them straight to VerticalRippleParticle. RotData can be parsed from command text or a buffer by
 * DESERIALIZER, written back by method_10293 and method_10294, or encoded through CODEC().
 * RotFactory turns each RotData into a particle that uses the sprite set the factory holds.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

@Environment(EnvType.CLIENT)
public class DuckVerticalRippleParticle extends VerticalRippleParticle {
    protected DuckVerticalRippleParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, float xRot, float yRot, float zRot, class_4002 spriteSet) {
        super(level, x, y, z, xd, yd, zd, xRot, yRot, zRot, spriteSet);
    }

    @Environment(EnvType.CLIENT)
    public record RotFactory(class_4002 spriteSet) implements class_707<RotData> {
        @Override
        public class_703 method_3090(RotData data, @NotNull class_638 level, double x,
                                     double y, double z, double xs, double ys, double zs) {
            return new DuckVerticalRippleParticle(level, x, y, z, xs, ys, zs, data.xRot(), data.yRot(), data.zRot(), spriteSet);
        }
    }

    public record RotData(float xRot, float yRot, float zRot) implements class_2394 {
        public static final class_2394.class_2395<RotData> DESERIALIZER = new class_2394.class_2395<>() {
            @Override
            @NotNull
            public RotData method_10296(@NotNull class_2396<RotData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                reader.expect(' ');
                float xRot = reader.readFloat();
                reader.expect(' ');
                float yRot = reader.readFloat();
                reader.expect(' ');
                float zRot = reader.readFloat();
                return new RotData(xRot, yRot, zRot);
            }
            @Override
            @NotNull
            public RotData method_10297(@NotNull class_2396<RotData> particleTypeIn, class_2540 buffer) {
                // Reads the floats in x, y, z order, the same order method_10294 writes them,
                // because constructor arguments are evaluated left to right.
                return new RotData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
            }
        };

        /**
         * Creates a fresh codec on each call, with fields named xRot, yRot and zRot.
         */
        public static Codec<RotData> CODEC() {
            return RecordCodecBuilder.create(codecBuilder ->
                    codecBuilder.group(Codec.FLOAT.fieldOf("xRot").forGetter(RotData::xRot),
                            Codec.FLOAT.fieldOf("yRot").forGetter(RotData::yRot),
                            Codec.FLOAT.fieldOf("zRot").forGetter(RotData::zRot))
                            .apply(codecBuilder, RotData::new));
        }

        public void method_10294(class_2540 buffer) {
            buffer.writeFloat(xRot);
            buffer.writeFloat(yRot);
            buffer.writeFloat(zRot);
        }

        @NotNull
        public String method_10293() {
            // Locale.ROOT prints a dot as the decimal point. With angles 0, 180 and 12.345, the id
            // is followed by 0.00 180.00 12.35.
            return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", class_7923.field_41180.method_10221(method_10295()), xRot, yRot, zRot);
        }

        @NotNull
        public class_2396<RotData> method_10295() {
            // The particle type comes from ParticleInit on each call. method_10293 uses it to look
            // up the registry id.
            return ParticleInit.DUCK_VERTICAL_RIPPLE.get();
        }

        /**
         * Each accessor returns its component as stored; the override only adds the client-only
         * annotation.
         */
        @Environment(EnvType.CLIENT)
        @Override
        public float xRot() {
            return xRot;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public float yRot() {
            return yRot;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public float zRot() {
            return zRot;
        }
    }
}
