/*
 * Reuses OrbLightningParticle's bolt building and drawing, but centres the effect on the block
 * that contains the spawn point. It replaces the end-point choice so that bolts end on the block's
 * surface. Its own OrbData and OrbFactory hide the parent's nested types of the same names inside
 * this class. This OrbData carries only a colour, and this factory builds the block variant.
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
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

/**
 * Lightning around the block at the spawn point: the bolts run from the block's centre to random
 * points of its faces.
 */
@Environment(EnvType.CLIENT)
public class BlockLightningParticle extends OrbLightningParticle {
	public BlockLightningParticle(class_638 level, double x, double y, double z, int r, int g, int b) {
		// Flooring then adding 0.5 snaps each axis to the block centre, so 3.7 becomes 3.5 and
		// -0.2 becomes -0.5. A radius of 0.5 reaches the faces and makes the bolt jitter 0.075.
		super(level, Math.floor(x) + 0.5D, Math.floor(y) + 0.5D, Math.floor(z) + 0.5D, r, g, b, 0.5F);
	}

	@Override
	protected class_243 randomEnd() {
		// A random point inside the unit cube around the centre.
		double[] point = {this.field_3840.method_43057() - 0.5D, this.field_3840.method_43057() - 0.5D, this.field_3840.method_43057() - 0.5D};
		// One random axis is pushed to -0.5 or 0.5, which puts the point on a face. For example,
		// (0.1, -0.3, 0.2) with axis 1 and value 1 becomes (0.1, 0.5, 0.2) on the top face. This
		// runs from the parent constructor, so it must not rely on fields of this class.
		point[this.field_3840.method_43048(3)] = this.field_3840.method_43048(2) - 0.5D;
		return new class_243(point[0], point[1], point[2]);
	}

	/**
	 * The component named method_10295 supplies the particle type the interface asks for, so the
	 * type travels with the data.
	 */
	public record OrbData(class_2396<OrbData> method_10295, int r, int g, int b) implements class_2394 {
		public static final class_2394.class_2395<OrbData> DESERIALIZER = new class_2394.class_2395<>() {
			@NotNull
			@Override
			public OrbData method_10296(@NotNull class_2396<OrbData> particle, StringReader reader) throws CommandSyntaxException {
				// The text form is the particle id followed by r, g and b, each preceded by one
				// space.
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				return new OrbData(particle, r, g, b);
			}

			@NotNull
			@Override
			public OrbData method_10297(@NotNull class_2396<OrbData> particle, class_2540 buffer) {
				// Reads the three ints in the same order method_10294 writes them.
				return new OrbData(particle, buffer.readInt(), buffer.readInt(), buffer.readInt());
			}
		};

		/**
		 * Takes the type as an argument because the record needs it, while the encoded fields hold
		 * only r, g and b.
		 */
		public static Codec<OrbData> CODEC(class_2396<OrbData> type) {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.INT.fieldOf("r").forGetter(OrbData::r),
				Codec.INT.fieldOf("g").forGetter(OrbData::g),
				Codec.INT.fieldOf("b").forGetter(OrbData::b)
			).apply(codecBuilder, (r, g, b) -> new OrbData(type, r, g, b)));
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
			return String.format(Locale.ROOT, "%s %d %d %d", class_7923.field_41180.method_10221(this.method_10295), this.r, this.g, this.b);
		}
	}

	@Environment(EnvType.CLIENT)
	public static class OrbFactory implements class_707<OrbData> {
		@Override
		public class_703 method_3090(OrbData data, @NotNull class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			// The motion arguments are ignored.
			return new BlockLightningParticle(level, x, y, z, data.r(), data.g(), data.b());
		}
	}
}
