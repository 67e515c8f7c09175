/*
 * Draws three jagged lines of four segments each, running from the particle's position to points
 * on a sphere. The bolts are rebuilt at construction and after every tick, so they flicker over
 * the particle's 10-tick life. Bolt points are stored relative to the particle and made
 * camera-relative at render time. Each segment becomes a thin vertical quad in a buffer of render
 * type method_23593, fetched from the client rather than taken from the passed consumer. randomEnd
 * is the hook a subclass overrides to move the end points, and OrbData and OrbFactory carry colour
 * and radius from a spawn request into the constructor.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

/**
 * Jagged bolts from the spawn point to random points of a sphere of the given radius, drawn anew
 * every tick.
 */
@Environment(EnvType.CLIENT)
public class OrbLightningParticle extends class_703 {
	private static final int BOLTS = 3;
	private static final int SEGMENTS = 4;
	protected final float radius;
	/**
	 * Point 0 of each row is the bolt's start and point SEGMENTS its end. With these constants
	 * that is 3 rows of 5 points, overwritten in place on each rebuild.
	 */
	private final class_243[][] bolts = new class_243[BOLTS][SEGMENTS + 1];

	public OrbLightningParticle(class_638 level, double x, double y, double z, int r, int g, int b, float radius) {
		super(level, x, y, z);
		this.method_3084(r / 255.0F, g / 255.0F, b / 255.0F);
		this.radius = radius;
		this.field_3847 = 10;
		// Called here so the first frame already has bolts. It calls randomEnd before any subclass
		// constructor body has run.
		this.makeBolts();
	}

	protected class_243 randomEnd() {
		// Three method_43059 values, normalised, give a direction with no preferred axis; scaling
		// by radius puts the end on the sphere's surface.
		class_243 direction = new class_243(this.field_3840.method_43059(), this.field_3840.method_43059(), this.field_3840.method_43059()).method_1029();
		return direction.method_1021(this.radius);
	}

	private void makeBolts() {
		for (class_243[] bolt : this.bolts) {
			class_243 end = this.randomEnd();
			for (int i = 0; i <= SEGMENTS; i++) {
				// The ends get no jitter, so each bolt starts exactly at the particle and ends
				// exactly at its end point. Inner points scatter by radius times 0.15, which is
				// 0.3 for radius 2.
				double jitter = i == 0 || i == SEGMENTS ? 0.0D : this.radius * 0.15D;
				// Before jitter, point i lies i/4 of the way to the end: 0, 0.25, 0.5, 0.75 and 1.
				bolt[i] = end.method_1021((double) i / SEGMENTS).method_1019(new class_243(this.field_3840.method_43059() * jitter, this.field_3840.method_43059() * jitter, this.field_3840.method_43059() * jitter));
			}
		}
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// Each tick gives the bolts a new random shape; frames between ticks redraw the same
		// shape.
		this.makeBolts();
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17832;
	}

	@Override
	public void method_3074(class_4588 ignored, class_4184 camera, float partialTicks) {
		class_4588 consumer = class_310.method_1551().method_22940().method_23000().getBuffer(class_1921.method_23593());
		// Uses the current position without partialTicks, so the origin moves in tick-sized steps.
		class_243 origin = new class_243(this.field_3874, this.field_3854, this.field_3871).method_1020(camera.method_19326());
		// The half-thickness grows with radius: 0.5 gives 0.025 and 2 gives 0.07.
		float width = this.radius * 0.03F + 0.01F;
		for (class_243[] bolt : this.bolts) {
			for (int i = 0; i < SEGMENTS; i++) {
				class_243 from = origin.method_1019(bolt[i]);
				class_243 to = origin.method_1019(bolt[i + 1]);
				// Four corners offset by plus or minus width on y make one vertical quad per
				// segment. The vertices carry only position and colour.
				this.vertex(consumer, from, -width);
				this.vertex(consumer, from, width);
				this.vertex(consumer, to, width);
				this.vertex(consumer, to, -width);
			}
		}
	}

	private void vertex(class_4588 consumer, class_243 pos, float yOffset) {
		consumer.method_22912(pos.field_1352, pos.field_1351 + yOffset, pos.field_1350).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_1344();
	}

	/**
	 * The type is a component, so the record's generated accessor provides the interface's
	 * method_10295.
	 */
	public record OrbData(class_2396<OrbData> method_10295, int r, int g, int b, float radius) implements class_2394 {
		public static final class_2394.class_2395<OrbData> DESERIALIZER = new class_2394.class_2395<>() {
			@NotNull
			@Override
			public OrbData method_10296(@NotNull class_2396<OrbData> particle, StringReader reader) throws CommandSyntaxException {
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				reader.expect(' ');
				// The radius follows the three colour ints and is read as a float.
				float radius = reader.readFloat();
				return new OrbData(particle, r, g, b, radius);
			}

			@NotNull
			@Override
			public OrbData method_10297(@NotNull class_2396<OrbData> particle, class_2540 buffer) {
				return new OrbData(particle, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readFloat());
			}
		};

		public static Codec<OrbData> CODEC(class_2396<OrbData> type) {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.INT.fieldOf("r").forGetter(OrbData::r),
				Codec.INT.fieldOf("g").forGetter(OrbData::g),
				Codec.INT.fieldOf("b").forGetter(OrbData::b),
				Codec.FLOAT.fieldOf("radius").forGetter(OrbData::radius)
			).apply(codecBuilder, (r, g, b, radius) -> new OrbData(type, r, g, b, radius)));
		}

		@Override
		public void method_10294(class_2540 buffer) {
			buffer.writeInt(this.r);
			buffer.writeInt(this.g);
			buffer.writeInt(this.b);
			buffer.writeFloat(this.radius);
		}

		@NotNull
		@Override
		public String method_10293() {
			// The %.2f format rounds the radius in the text form, so 1.234 shows as 1.23; the
			// network form writes the full float.
			return String.format(Locale.ROOT, "%s %d %d %d %.2f", class_7923.field_41180.method_10221(this.method_10295), this.r, this.g, this.b, this.radius);
		}
	}

	@Environment(EnvType.CLIENT)
	public static class OrbFactory implements class_707<OrbData> {
		@Override
		public class_703 method_3090(OrbData data, @NotNull class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			// The motion arguments are ignored.
			return new OrbLightningParticle(level, x, y, z, data.r(), data.g(), data.b(), data.radius());
		}
	}
}
