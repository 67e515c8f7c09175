/*
 * Declares the library's particle types under the cybetro namespace. Types with no extra data are
 * plain class_2400 instances, and the rest are anonymous class_2396 subclasses given a
 * DESERIALIZER and overriding method_29138 to return the matching data codec. init() passes
 * PARTICLE_TYPES on for registration.
 */
package cybetro.lib.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.DuckLargeVerticalRippleParticle;
import cybetro.lib.client.particle.DuckVerticalRippleParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.EyeTrailParticle;
import cybetro.lib.client.particle.LargeVerticalRippleParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.RainbowParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.client.particle.VerticalRippleParticle;
import cybetro.lib.platform.DeferredRegister;

/**
 * Particle types under the cybetro namespace. Each field is a Supplier, and nothing is registered
 * until init() or that entry's get() runs.
 */
public class ParticleInit {
    /**
     * The target is chosen by class_7924.field_41210, and every id below is in the cybetro
     * namespace; for example, "trail" becomes cybetro:trail.
     */
    public static final DeferredRegister<class_2396<?>> PARTICLE_TYPES = DeferredRegister.create("cybetro", class_7924.field_41210);
    /**
     * Each class_2396 entry passes false and its data type's DESERIALIZER to the constructor, and
     * its method_29138 asks that data type's CODEC() again on every call.
     */
    public static final Supplier<class_2396<TrailParticle.ColorData>> TRAIL = PARTICLE_TYPES.register("trail", () -> new class_2396<>(false, TrailParticle.ColorData.DESERIALIZER) {
        public @NotNull Codec<TrailParticle.ColorData> method_29138() {
            return TrailParticle.ColorData.CODEC();
        }
    });
    public static final Supplier<class_2396<OrbLightningParticle.OrbData>> ORB_LIGHTNING = PARTICLE_TYPES.register("orb_lightning", () -> new class_2396<>(false, OrbLightningParticle.OrbData.DESERIALIZER) {
        public @NotNull Codec<OrbLightningParticle.OrbData> method_29138() {
            // The orb codec takes the particle type itself, read back through ORB_LIGHTNING.get()
            // rather than this, so it relies on the supplier holding a value whenever method_29138
            // runs; naming the field inside its own initializer compiles because the reference
            // sits in a method of the anonymous class, not directly in the lambda.
            return OrbLightningParticle.OrbData.CODEC(ORB_LIGHTNING.get());
        }
    });
    public static final Supplier<class_2396<EntityTrailParticle.ColorData>> ENTITY_TRAIL = PARTICLE_TYPES.register("entity_trail", () -> new class_2396<>(false, EntityTrailParticle.ColorData.DESERIALIZER) {
        public @NotNull Codec<EntityTrailParticle.ColorData> method_29138() {
            return EntityTrailParticle.ColorData.CODEC();
        }
    });
    public static final Supplier<class_2396<BlockLightningParticle.OrbData>> BLOCK_LIGHTNING = PARTICLE_TYPES.register("block_lightning", () -> new class_2396<>(false, BlockLightningParticle.OrbData.DESERIALIZER) {
        public @NotNull Codec<BlockLightningParticle.OrbData> method_29138() {
            // Same pattern as ORB_LIGHTNING: the lightning data codec is built around
            // BLOCK_LIGHTNING.get().
            return BlockLightningParticle.OrbData.CODEC(BLOCK_LIGHTNING.get());
        }
    });
    public static final Supplier<class_2396<SpinTrailParticle.SpinData>> SPIN_TRAIL = PARTICLE_TYPES.register("spin_trail", () -> new class_2396<>(false, SpinTrailParticle.SpinData.DESERIALIZER) {
        public @NotNull Codec<SpinTrailParticle.SpinData> method_29138() {
            return SpinTrailParticle.SpinData.CODEC();
        }
    });
    /**
     * Entries without custom data, such as SCORCH, DUCK and DUCK_FLAME, are plain class_2400
     * objects made with false and no codec override.
     */
    public static final Supplier<class_2400> SCORCH = PARTICLE_TYPES.register("scorch", () -> new class_2400(false));
    public static final Supplier<class_2400> DUCK = PARTICLE_TYPES.register("duck", () -> new class_2400(false));
    public static final Supplier<class_2400> DUCK_FLAME = PARTICLE_TYPES.register("duck_flame", () -> new class_2400(false));
    /**
     * Vertical ripple types carry RotData from their own particle class, while the matching
     * horizontal ones (HORIZONTAL_RIPPLE, LARGE_HORIZONTAL_RIPPLE and the duck versions) use plain
     * class_2400.
     */
    public static final Supplier<class_2396<VerticalRippleParticle.RotData>> VERTICAL_RIPPLE = PARTICLE_TYPES.register("vertical_ripple", () -> new class_2396<>(false, VerticalRippleParticle.RotData.DESERIALIZER) {
        public @NotNull Codec<VerticalRippleParticle.RotData> method_29138() {
            return VerticalRippleParticle.RotData.CODEC();
        }
    });
    public static final Supplier<class_2400> HORIZONTAL_RIPPLE = PARTICLE_TYPES.register("horizontal_ripple", () -> new class_2400(false));
    public static final Supplier<class_2396<LargeVerticalRippleParticle.RotData>> LARGE_VERTICAL_RIPPLE = PARTICLE_TYPES.register("large_vertical_ripple", () -> new class_2396<>(false, LargeVerticalRippleParticle.RotData.DESERIALIZER) {
        public @NotNull Codec<LargeVerticalRippleParticle.RotData> method_29138() {
            return LargeVerticalRippleParticle.RotData.CODEC();
        }
    });
    public static final Supplier<class_2400> LARGE_HORIZONTAL_RIPPLE = PARTICLE_TYPES.register("large_horizontal_ripple", () -> new class_2400(false));
    /**
     * Each duck ripple variant takes RotData from its own particle class rather than reusing
     * VerticalRippleParticle's.
     */
    public static final Supplier<class_2396<DuckVerticalRippleParticle.RotData>> DUCK_VERTICAL_RIPPLE = PARTICLE_TYPES.register("duck_vertical_ripple", () -> new class_2396<>(false, DuckVerticalRippleParticle.RotData.DESERIALIZER) {
        public @NotNull Codec<DuckVerticalRippleParticle.RotData> method_29138() {
            return DuckVerticalRippleParticle.RotData.CODEC();
        }
    });
    public static final Supplier<class_2400> DUCK_HORIZONTAL_RIPPLE = PARTICLE_TYPES.register("duck_horizontal_ripple", () -> new class_2400(false));
    public static final Supplier<class_2396<DuckLargeVerticalRippleParticle.RotData>> DUCK_LARGE_VERTICAL_RIPPLE = PARTICLE_TYPES.register("duck_large_vertical_ripple", () -> new class_2396<>(false, DuckLargeVerticalRippleParticle.RotData.DESERIALIZER) {
        public @NotNull Codec<DuckLargeVerticalRippleParticle.RotData> method_29138() {
            return DuckLargeVerticalRippleParticle.RotData.CODEC();
        }
    });
    public static final Supplier<class_2400> DUCK_LARGE_HORIZONTAL_RIPPLE = PARTICLE_TYPES.register("duck_large_horizontal_ripple", () -> new class_2400(false));
    /**
     * EYE_TRAIL, ENTITY_TRAIL and TRAIL each take ColorData from their own particle class.
     */
    public static final Supplier<class_2396<EyeTrailParticle.ColorData>> EYE_TRAIL = PARTICLE_TYPES.register("eye_trail", () -> new class_2396<>(false, EyeTrailParticle.ColorData.DESERIALIZER) {
        public @NotNull Codec<EyeTrailParticle.ColorData> method_29138() {
            return EyeTrailParticle.ColorData.CODEC();
        }
    });
    /**
     * The id is rainbow_trail, while the data comes from RainbowParticle.ColorData.
     */
    public static final Supplier<class_2396<RainbowParticle.ColorData>> RAINBOW_TRAIL = PARTICLE_TYPES.register("rainbow_trail", () -> new class_2396<>(false, RainbowParticle.ColorData.DESERIALIZER) {
        public @NotNull Codec<RainbowParticle.ColorData> method_29138() {
            return RainbowParticle.ColorData.CODEC();
        }
    });


    /**
     * Calling this static method first initializes the class, so every field initializer above has
     * run, making all 18 register calls, before PARTICLE_TYPES.register() executes.
     */
    public static void init()
    {
        PARTICLE_TYPES.register();
    }
}
