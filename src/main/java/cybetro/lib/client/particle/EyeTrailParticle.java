/*
 * Client-side trail particle that follows one entity, looked up by id on every tick, and heads for
 * a point ahead of and beside that entity's eye position. ColorData carries the colour, entity id
 * and side offset through command text, a buffer or a codec, and Factory turns it into a particle.
 * Each method_3070 tick fades trailA, sets the motion fields to the gap between the particle's
 * position fields and the target, and then runs the AbstractTrailParticle tick. method_3074 skips
 * drawing in one case tied to the local player.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_746;
import net.minecraft.class_765;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

@Environment(EnvType.CLIENT)
public class EyeTrailParticle extends AbstractTrailParticle {
    /**
     * Namespace cybetro with path textures/particle/entity_trail.png. getTrailTexture returns this
     * for every instance.
     */
    private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/entity_trail.png");

    /**
     * Looked up in the level on every tick. If no entity has this id, the tick calls method_3085
     * instead of steering.
     */
    private final int entityId;

    /**
     * Multiplier on the sideways vector that sets how far the target sits from basePos.
     */
    private final double offset;

    public EyeTrailParticle(class_638 world,
                            double x, double y, double z,
                            int r, int g, int b,
                            int entityId,
                            double offset) {
        // Spawn speeds are zero here; the motion fields are assigned on each tick in method_3070.
        super(world, x, y, z, 0, 0, 0, r, g, b);

        this.trailA = 0.8F;
        // Because field_3847 is Integer.MAX_VALUE, field_3866 / field_3847 stays close to zero, so
        // trailA stays near 0.8. At field_3866 = 200 the fade is about 0.9999999.
        this.field_3847 = Integer.MAX_VALUE;
        this.field_3844 = 0.0F;
        // The position fields start at the spawn point, so the first gap in method_3070 is
        // measured from where the particle was created.
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;

        this.entityId = entityId;
        this.offset = offset;
    }

    @Override
    public void method_3070() {
        // The cast to float comes before the division. Integer division would give 0 for every
        // field_3866 below field_3847.
        float fade = 1.0F - ((float) this.field_3866 / this.field_3847);
        this.trailA = 0.8F * fade;

        class_1297 entity = this.field_3851.method_8469(this.entityId);
        if (entity != null) {
            class_243 eyePos = entity.method_33571();
            float yaw = entity.method_36454() * class_3532.field_29847;
            class_243 forward = new class_243(
                    -class_3532.method_15374(yaw),
                    0D,
                    class_3532.method_15362(yaw)
            );
            class_243 basePos = eyePos.method_1019(forward.method_1021(0.25D));
            class_243 side = new class_243(
                    forward.field_1350,
                    0D,
                    -forward.field_1352
            );
            // offset scales the sideways vector side. Zero keeps the target at basePos, and a
            // negative offset moves it to the opposite side.
            class_243 target = basePos.method_1019(side.method_1021(this.offset));

            // The gap is the target minus the current position. It goes into the fields the ripple
            // constructors fill from xd, yd and zd, replacing the values from the last tick.
            // Example: target (10, 65, 3) and position (9, 64.5, 3) give 1, 0.5 and 0.
            class_243 gap = target.method_1020(new class_243(this.field_3874, this.field_3854, this.field_3871));
            this.field_3852 = gap.method_10216();
            this.field_3869 = gap.method_10214();
            this.field_3850 = gap.method_10215();
        } else {
            // With no entity for entityId, the motion fields keep last tick's values, and the
            // superclass tick still runs after method_3085.
            this.method_3085();
        }

        // Runs after trailA and the motion fields are set, so the superclass tick works with this
        // tick's values.
        super.method_3070();
    }

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float partialTick) {
        class_746 player = class_310.method_1551().field_1724;
        // Drawing is skipped only when a local player exists, this trail's entityId equals that
        // player's method_5628 id, and field_1690.method_31044().method_31034() is true. In every
        // other case the superclass renders as usual.
        if (player != null && this.entityId == player.method_5628() && class_310.method_1551().field_1690.method_31044().method_31034()) {
            return;
        }
        super.method_3074(consumer, camera, partialTick);
    }

    @Override
    public int method_3068(float partialTick) {
        return class_765.field_32769;
    }

    @Override
    public float getTrailHeight() {
        return 0.25F;
    }

    @Override
    public class_2960 getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    public int getEntityId() {
        return this.entityId;
    }

    @Override
    public int sampleCount() {
        // Caps the sample count at 10. The second term only wins when fewer than 10 ticks remain:
        // at field_3866 = 2147483640 it gives 7.
        return Math.min(10, this.field_3847 - this.field_3866);
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<ColorData> {
        @Override
        public class_703 method_3090(ColorData data, @NotNull class_638 level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Passes the data's colour ints, entity id and offset straight through. The spawn
            // speeds xSpeed, ySpeed and zSpeed are ignored.
            return new EyeTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.entityId(), data.offset());
        }
    }

    public record ColorData(int r, int g, int b, int entityId, double offset) implements class_2394 {
        public static final class_2395<ColorData> DESERIALIZER = new class_2395<>() {
            @Override
            @NotNull
            public ColorData method_10296(@NotNull class_2396<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                int entityId = reader.readInt();
                reader.expect(' ');
                double offset = reader.readDouble();

                return new ColorData(r, g, b, entityId, offset);
            }

            @Override
            @NotNull
            public ColorData method_10297(@NotNull class_2396<ColorData> particleTypeIn, class_2540 buffer) {
                // Reads four ints and then a double, the same order method_10294 writes them.
                // Changing the order on one side only would shift every field.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble());
            }
        };

        /**
         * The codec's field names are r, g, b, entityId and offset; a new codec is built on each
         * call.
         */
        public static Codec<ColorData> CODEC() {
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(ColorData::r),
                    Codec.INT.fieldOf("g").forGetter(ColorData::g),
                    Codec.INT.fieldOf("b").forGetter(ColorData::b),
                    Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId),
                    Codec.DOUBLE.fieldOf("offset").forGetter(ColorData::offset)
            ).apply(codecBuilder, ColorData::new));
        }

        public void method_10294(class_2540 buffer) {
            buffer.writeInt(this.r);
            buffer.writeInt(this.g);
            buffer.writeInt(this.b);
            buffer.writeInt(this.entityId);
            buffer.writeDouble(this.offset);
        }

        @NotNull
        public String method_10293() {
            // The offset is printed with two decimals, so an offset of 0.375 appears as 0.38 in
            // this text. Locale.ROOT keeps the dot that readDouble expects.
            return String.format(
                    Locale.ROOT, "%s %d %d %d %d %.2f",
                    class_7923.field_41180.method_10221(method_10295()),
                    this.r, this.g, this.b,
                    this.entityId,
                    this.offset
            );
        }

        @NotNull
        public class_2396<ColorData> method_10295() {
            return ParticleInit.EYE_TRAIL.get();
        }

        @Environment(EnvType.CLIENT)
        @Override
        public int r() {
            return r;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public int g() {
            return g;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public int b() {
            return b;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public int entityId() {
            return entityId;
        }

        @Environment(EnvType.CLIENT)
        @Override
        public double offset() {
            return offset;
        }
    }
}
