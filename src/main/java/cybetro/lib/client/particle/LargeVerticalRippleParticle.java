/*
 * Defines a client-only particle built on AbstractRotParticle that takes three rotation angles.
 * RotData carries those angles through command text, network buffers and Codec form, and
 * RotFactory unpacks a RotData into the constructor along with its stored class_4002. Each call to
 * method_3074 recomputes field_17867 and field_3841 from field_3866 and the fixed field_3847 of 10
 * before handing off to the superclass, so both values change over the particle's run.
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
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

@Environment(EnvType.CLIENT)
public class LargeVerticalRippleParticle extends AbstractRotParticle {


	protected LargeVerticalRippleParticle(class_638 level, double x, double y, double z, double xd, double yd, double zd, float xRot, float yRot, float zRot, class_4002 spriteSet) {
		super(level, x, y, z, xd, yd, zd, xRot, yRot, zRot);
		// Any value set here is replaced on every method_3074 call with progress * 8, so 0 matches
		// progress 0.
		this.field_17867 = 0f;
		this.field_3847 = 10;
		// The raw xd, yd, zd are stored after super has run, so any value the superclass put in
		// these three fields is replaced.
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
		// progress = (field_3866 + partialTicks) / field_3847. With field_3847 = 10, field_3866 =
		// 4 and partialTicks = 0.5 this gives 0.45. Math.max keeps it at 0 or above, but it can
		// pass 1.
		float progress = Math.max(0.0f, (this.field_3866 + partialTicks) / this.field_3847);
		// Grows linearly with progress: 0.45 gives 3.6, and 1 gives 8.
		this.field_17867 = progress * 8f;
		// Falls from 1 to 0 as progress runs from 0 to 1, so 0.45 gives 0.55. The clamp keeps it
		// at 0 once progress passes 1.
		this.field_3841 = class_3532.method_15363(1.0f - progress, 0.0f, 1.0f);
		// Runs last so the superclass works with the values just computed.
		super.method_3074(consumer, camera, partialTicks);
	}

	public record RotData(float xRot, float yRot, float zRot) implements class_2394 {

		public static final class_2394.class_2395<RotData> DESERIALIZER = new class_2394.class_2395<>() {
			@Override
			@NotNull
			public RotData method_10296(@NotNull class_2396<RotData> particleTypeIn, StringReader reader)
				throws CommandSyntaxException {
				// The text after the type name is three floats, each preceded by a space, for
				// example " 0 90 0". A missing space or a malformed number throws
				// CommandSyntaxException.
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
				// Reads in the order method_10294 writes: xRot, yRot, zRot. Java evaluates
				// arguments left to right, so that order holds.
				return new RotData(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
			}
		};


		public static Codec<RotData> CODEC() {
			// Builds a new Codec on each call, mapping the keys "xRot", "yRot" and "zRot" to the
			// record components.
			return RecordCodecBuilder.create(
				codecBuilder -> codecBuilder.group(
					Codec.FLOAT.fieldOf("xRot").forGetter(RotData::xRot),
					Codec.FLOAT.fieldOf("yRot").forGetter(RotData::yRot),
					Codec.FLOAT.fieldOf("zRot").forGetter(RotData::zRot)
				).apply(codecBuilder, RotData::new)
			);
		}


		/**
		 * The write order must match the read order in method_10297, or the angles arrive swapped.
		 */
		public void method_10294(class_2540 buffer) {
			buffer.writeFloat(this.xRot);
			buffer.writeFloat(this.yRot);
			buffer.writeFloat(this.zRot);
		}

		@Override
		@NotNull
		public String method_10293() {
			// Gives the type's key from class_7923.field_41180 followed by the angles at two
			// decimals, so 90.456 becomes "90.46". Locale.ROOT keeps the decimal point a dot in
			// every locale.
			return String.format(Locale.ROOT, "%s %.2f %.2f %.2f", class_7923.field_41180.method_10221(this.method_10295()),
				this.xRot, this.yRot, this.zRot);
		}

		@NotNull
		public class_2396<LargeVerticalRippleParticle.RotData> method_10295() {
			// Binds this record to ParticleInit.LARGE_VERTICAL_RIPPLE. VerticalRippleParticle's
			// RotData points at a different entry.
			return ParticleInit.LARGE_VERTICAL_RIPPLE.get();
		}

		@Environment(EnvType.CLIENT)
		public float xRot() {
			return this.xRot;
		}

		@Environment(EnvType.CLIENT)
		public float yRot() {
			return this.yRot;
		}

		@Environment(EnvType.CLIENT)
		public float zRot() {
			return this.zRot;
		}
	}


	@Environment(EnvType.CLIENT)
	public record RotFactory(class_4002 spriteSet) implements class_707<RotData> {
		@Override
		public class_703 method_3090(RotData data, @NotNull class_638 level, double x, double y, double z, double xs, double ys, double zs) {
			// Rotation comes only from data. The xs, ys, zs arguments become the particle's
			// velocity.
			return new LargeVerticalRippleParticle(level, x, y, z, xs, ys, zs, data.xRot(), data.yRot(), data.zRot(), this.spriteSet);
		}
	}
}
