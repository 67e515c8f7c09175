/*
 * Carries an RGB colour from where a trail is requested to the particle that draws it. ColorData
 * holds the three ints and moves them in three ways: as command text (three space-prefixed ints),
 * as a buffer (written and read in r, g, b order), and through a codec with r, g and b fields.
 * Factory unpacks a ColorData, together with a position and velocity, into a new TrailParticle.
 * TrailParticle passes everything on to AbstractTrailParticle and supplies a constant height of
 * 0.2 and a single shared texture.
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
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail that keeps moving with its spawn speed until it dies.
 */
public class TrailParticle extends AbstractTrailParticle {
	private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/trail.png");

	public TrailParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, int r, int g, int b) {
		super(world, x, y, z, vx, vy, vz, r, g, b);
		// These run after super, so they replace whatever values the superclass constructor gave
		// field_3847 and field_28786.
		this.field_3847 = 20;
		this.field_28786 = 1.0F;
	}

	@Override
	public float getTrailHeight() {
		return 0.2F;
	}

	@Override
	public class_2960 getTrailTexture() {
		return TRAIL_TEXTURE;
	}

	public record ColorData(int r, int g, int b) implements class_2394 {
		public static final class_2394.class_2395<ColorData> DESERIALIZER = new class_2394.class_2395<>() {
			@NotNull
			@Override
			public ColorData method_10296(@NotNull class_2396<ColorData> particle, StringReader reader) throws CommandSyntaxException {
				// Each component must be preceded by exactly one space, or the reader throws
				// CommandSyntaxException. For example, the text " 255 128 0" parses to
				// ColorData(255, 128, 0).
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				return new ColorData(r, g, b);
			}

			@NotNull
			@Override
			public ColorData method_10297(@NotNull class_2396<ColorData> particle, class_2540 buffer) {
				// Java evaluates arguments left to right, so the three reads match the r, g, b
				// order that method_10294 writes.
				return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
			}
		};

		/**
		 * Builds a new codec on each call. The keys "r", "g" and "b" are the field names in the
		 * encoded form.
		 */
		public static Codec<ColorData> CODEC() {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.INT.fieldOf("r").forGetter(ColorData::r),
				Codec.INT.fieldOf("g").forGetter(ColorData::g),
				Codec.INT.fieldOf("b").forGetter(ColorData::b)
			).apply(codecBuilder, ColorData::new));
		}

		@Override
		public void method_10294(class_2540 buffer) {
			buffer.writeInt(this.r);
			buffer.writeInt(this.g);
			buffer.writeInt(this.b);
		}

		@NotNull
		@Override
		public String method_10293() {
			// Writes the result of method_10221 for this type, then the three ints, such as "...
			// 255 128 0". That is the text method_10296 reads back after the type. Locale.ROOT
			// keeps the digits independent of the locale.
			return String.format(Locale.ROOT, "%s %d %d %d", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b);
		}

		@NotNull
		@Override
		public class_2396<ColorData> method_10295() {
			return ParticleInit.TRAIL.get();
		}
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<ColorData> {
		@Override
		public class_703 method_3090(ColorData data, @NotNull class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			// Colour components go straight through to the particle, and dx, dy, dz become its
			// starting velocity.
			return new TrailParticle(level, x, y, z, dx, dy, dz, data.r(), data.g(), data.b());
		}
	}
}
