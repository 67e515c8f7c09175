/*
 * A trail that moves in a horizontal circle around its spawn point for 40 ticks. Each tick it
 * computes the angle for the next age and turns the circle point at that angle into a velocity
 * relative to its current position. The base tick then moves it there and records the sample.
 * SpinData carries the colour, radius and angular speed in text, network and codec form.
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
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail circling its spawn point at the given radius, turning speed radians a tick.
 */
public class SpinTrailParticle extends AbstractTrailParticle {
	private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/trail.png");
	private final double centerX;
	private final double centerZ;
	private final float radius;
	private final float speed;

	public SpinTrailParticle(class_638 world, double x, double y, double z, int r, int g, int b, float radius, float speed) {
		// Starts at x + radius, the circle's point at angle 0, so the first tick carries on from
		// there.
		super(world, x + radius, y, z, 0, 0, 0, r, g, b);
		// Only the centre's x and z are kept; the circle does not use y.
		this.centerX = x;
		this.centerZ = z;
		this.radius = radius;
		this.speed = speed;
		// Over 40 ticks at speed s the trail turns 40s radians; speed 0.5 gives 20 rad, just over
		// three laps.
		this.field_3847 = 40;
	}

	@Override
	public void method_3070() {
		// Angle for the position after this tick. With speed 0.5, the first tick at age 0 aims at
		// 0.5 rad, about 0.878 and 0.479 times radius from the centre in x and z.
		float angle = (this.field_3866 + 1) * this.speed;
		// Velocity is the target minus the current position, so the base tick's move lands back on
		// the circle each tick instead of drifting off it.
		this.field_3852 = this.centerX + class_3532.method_15362(angle) * this.radius - this.field_3874;
		this.field_3850 = this.centerZ + class_3532.method_15374(angle) * this.radius - this.field_3871;
		super.method_3070();
	}

	@Override
	public float getTrailHeight() {
		return 0.2F;
	}

	@Override
	public class_2960 getTrailTexture() {
		return TRAIL_TEXTURE;
	}

	/**
	 * The type comes from ParticleInit.SPIN_TRAIL in method_10295 rather than from a component, so
	 * CODEC takes no argument.
	 */
	public record SpinData(int r, int g, int b, float radius, float speed) implements class_2394 {
		public static final class_2394.class_2395<SpinData> DESERIALIZER = new class_2394.class_2395<>() {
			@NotNull
			@Override
			public SpinData method_10296(@NotNull class_2396<SpinData> particle, StringReader reader) throws CommandSyntaxException {
				// Text form: the id, then r, g, b, radius and speed, each after a single space,
				// with the last two read as floats.
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				reader.expect(' ');
				float radius = reader.readFloat();
				reader.expect(' ');
				float speed = reader.readFloat();
				return new SpinData(r, g, b, radius, speed);
			}

			@NotNull
			@Override
			public SpinData method_10297(@NotNull class_2396<SpinData> particle, class_2540 buffer) {
				// Reads in the order method_10294 writes: three ints, then two floats.
				return new SpinData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readFloat(), buffer.readFloat());
			}
		};

		public static Codec<SpinData> CODEC() {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.INT.fieldOf("r").forGetter(SpinData::r),
				Codec.INT.fieldOf("g").forGetter(SpinData::g),
				Codec.INT.fieldOf("b").forGetter(SpinData::b),
				Codec.FLOAT.fieldOf("radius").forGetter(SpinData::radius),
				Codec.FLOAT.fieldOf("speed").forGetter(SpinData::speed)
			).apply(codecBuilder, SpinData::new));
		}

		@Override
		public void method_10294(class_2540 buffer) {
			buffer.writeInt(this.r);
			buffer.writeInt(this.g);
			buffer.writeInt(this.b);
			buffer.writeFloat(this.radius);
			buffer.writeFloat(this.speed);
		}

		@NotNull
		@Override
		public String method_10293() {
			// Both floats print with two decimals, so the text form can lose precision that the
			// network form keeps.
			return String.format(Locale.ROOT, "%s %d %d %d %.2f %.2f", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b, this.radius, this.speed);
		}

		@NotNull
		@Override
		public class_2396<SpinData> method_10295() {
			return ParticleInit.SPIN_TRAIL.get();
		}
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<SpinData> {
		@Override
		public class_703 method_3090(SpinData data, @NotNull class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			// The spawn position becomes the circle's centre, and the motion arguments are
			// ignored.
			return new SpinTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.radius(), data.speed());
		}
	}
}
