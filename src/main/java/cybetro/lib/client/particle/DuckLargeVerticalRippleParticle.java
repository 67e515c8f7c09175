/*
 * Client-side ripple particle that takes three rotation angles from a RotData parameter and passes
 * them unchanged to LargeVerticalRippleParticle. RotData moves three ways: as command text read by
 * DESERIALIZER and written by method_10293, as buffer floats read by DESERIALIZER and written by
 * method_10294, and through the map-shaped form built by CODEC(). RotFactory then unpacks a
 * RotData into the particle constructor, together with the sprite set it holds.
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
public class DuckLargeVerticalRippleParticle extends LargeVerticalRippleParticle {
    protected DuckLargeVerticalRippleParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, float xRot, float yRot, float zRot, class_4002 spriteSet) {
        super(level, x, y, z, xd, yd, zd, xRot, yRot, zRot, spriteSet);
    }

    @Environment(EnvType.CLIENT)
    public record RotFactory(class_4002 spriteSet) implements class_707<RotData> {
        @Override
        public class_703 method_3090(RotData data, @NotNull class_638 level, double x,
                double y, double z, double xs, double ys, double zs) {
            return new DuckLargeVerticalRippleParticle(level, x, y, z, xs, ys, zs, data.xRot(), data.yRot(), data.zRot(), spriteSet);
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
                // Reads x, y and z in the order method_10294 writes them. Java evaluates
                // constructor arguments left to right, so that order holds.
                return new RotData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
            }
        };

        /**
         * Builds a new codec on every call. It maps the fields named xRot, yRot and zRot onto the
         * record components of the same names.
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
            // Locale.ROOT keeps a dot as the decimal separator. Angles 90, 0 and 45.5 give the
            // registry id followed by 90.00 0.00 45.50, so each angle is rounded to two places in
            // the text.
            return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", class_7923.field_41180.method_10221(method_10295()), xRot, yRot, zRot);
        }

        @NotNull
        public class_2396<RotData> method_10295() {
            // The particle type is looked up through ParticleInit on each call, and the same type
            // supplies the id used in method_10293.
            return ParticleInit.DUCK_LARGE_VERTICAL_RIPPLE.get();
        }

        /**
         * The three accessors return each component unchanged; overriding them adds the
         * client-only environment annotation.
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
