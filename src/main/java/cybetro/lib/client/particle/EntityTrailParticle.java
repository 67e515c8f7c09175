/*
 * A trail whose head is steered each tick toward the vertical middle of one client-side entity,
 * found by its numeric id. It is drawn half a block tall with its own texture. The lifetime is set
 * to the largest int, so in practice the trail lasts until the lookup fails. ColorData carries the
 * colour and entity id in text, network and codec form, and Factory turns it into a particle at
 * the spawn point.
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
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail that follows the middle of the entity with the given id, found every tick, and ends when
 * the lookup returns null.
 */
public class EntityTrailParticle extends AbstractTrailParticle {
	private static final class_2960 TRAIL_TEXTURE = new class_2960("cybetro", "textures/particle/entity_trail.png");
	private final int entityId;

	public EntityTrailParticle(class_638 world, double x, double y, double z, int r, int g, int b, int entityId) {
		super(world, x, y, z, 0, 0, 0, r, g, b);
		// Integer.MAX_VALUE ticks is over three years at 20 ticks per second, so in practice
		// removal comes from the lookup below.
		this.field_3847 = Integer.MAX_VALUE;
		this.entityId = entityId;
	}

	@Override
	public void method_3070() {
		// The id is looked up again every tick instead of holding the entity, so an entity that
		// leaves the level ends the trail on the next tick.
		class_1297 entity = this.field_3851.method_8469(this.entityId);
		if (entity == null) {
			// Removes the particle and skips the base tick, so no sample is added for this tick.
			this.method_3085();
			return;
		}
		// Computes the gap from the current position to the entity's position raised by half its
		// height. For example, an entity at y 64 that is 1.8 tall, with the particle at y 64.5,
		// gives a y gap of 0.4.
		class_243 gap = entity.method_19538().method_1019(new class_243(0.0D, entity.method_17682() / 2.0D, 0.0D)).method_1020(new class_243(this.field_3874, this.field_3854, this.field_3871));
		// The gap is stored as velocity so that the base tick's move covers it, and the sample it
		// appends lands at the entity's middle.
		this.field_3852 = gap.field_1352;
		this.field_3869 = gap.field_1351;
		this.field_3850 = gap.field_1350;
		super.method_3070();
	}

	@Override
	public float getTrailHeight() {
		return 0.5F;
	}

	@Override
	public class_2960 getTrailTexture() {
		return TRAIL_TEXTURE;
	}

	/**
	 * Unlike the orb records, the type is not a component: method_10295 reads it from
	 * ParticleInit.ENTITY_TRAIL, so CODEC needs no argument.
	 */
	public record ColorData(int r, int g, int b, int entityId) implements class_2394 {
		public static final class_2394.class_2395<ColorData> DESERIALIZER = new class_2394.class_2395<>() {
			@NotNull
			@Override
			public ColorData method_10296(@NotNull class_2396<ColorData> particle, StringReader reader) throws CommandSyntaxException {
				// Text form: the id, then r, g, b and the entity id, each after one space.
				reader.expect(' ');
				int r = reader.readInt();
				reader.expect(' ');
				int g = reader.readInt();
				reader.expect(' ');
				int b = reader.readInt();
				reader.expect(' ');
				int entityId = reader.readInt();
				return new ColorData(r, g, b, entityId);
			}

			@NotNull
			@Override
			public ColorData method_10297(@NotNull class_2396<ColorData> particle, class_2540 buffer) {
				// Reads the four ints in the same order method_10294 writes them.
				return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
			}
		};

		public static Codec<ColorData> CODEC() {
			return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
				Codec.INT.fieldOf("r").forGetter(ColorData::r),
				Codec.INT.fieldOf("g").forGetter(ColorData::g),
				Codec.INT.fieldOf("b").forGetter(ColorData::b),
				Codec.INT.fieldOf("entityId").forGetter(ColorData::entityId)
			).apply(codecBuilder, ColorData::new));
		}

		@Override
		public void method_10294(class_2540 buffer) {
			buffer.writeInt(this.r);
			buffer.writeInt(this.g);
			buffer.writeInt(this.b);
			buffer.writeInt(this.entityId);
		}

		@NotNull
		@Override
		public String method_10293() {
			return String.format(Locale.ROOT, "%s %d %d %d %d", class_7923.field_41180.method_10221(this.method_10295()), this.r, this.g, this.b, this.entityId);
		}

		@NotNull
		@Override
		public class_2396<ColorData> method_10295() {
			return ParticleInit.ENTITY_TRAIL.get();
		}
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<ColorData> {
		@Override
		public class_703 method_3090(ColorData data, @NotNull class_638 level, double x, double y, double z, double dx, double dy, double dz) {
			// The motion arguments are ignored; the tick sets the velocity itself.
			return new EntityTrailParticle(level, x, y, z, data.r(), data.g(), data.b(), data.entityId());
		}
	}
}
