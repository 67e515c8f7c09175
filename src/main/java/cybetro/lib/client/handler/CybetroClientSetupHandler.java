/*
 * Collects the client-side registrations for the library's example content and hands each one to a
 * registry interface supplied by the caller. These methods call no loader API directly. Each
 * method reads its entries through get() on the init holders when it runs, not when the class
 * loads. It then passes pairs of type and renderer, layer definition or particle provider to
 * register. ExampleGunItemModel.LAYER_LOCATION is used twice: registerLayerDefinitions binds it to
 * createGunLayer, and registerItemRenderers gives the same key to the gun's renderer. No state is
 * kept between calls.
 */
package cybetro.lib.client.handler;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1091;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_687;
import net.minecraft.class_702;

import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.DuckLargeVerticalRippleParticle;
import cybetro.lib.client.particle.DuckParticle;
import cybetro.lib.client.particle.DuckVerticalRippleParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.EyeTrailParticle;
import cybetro.lib.client.particle.HorizontalRippleParticle;
import cybetro.lib.client.particle.LargeHorizontalRippleParticle;
import cybetro.lib.client.particle.LargeVerticalRippleParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.RainbowParticle;
import cybetro.lib.client.particle.ScorchParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.client.particle.VerticalRippleParticle;
import cybetro.lib.client.renderer.AnimatableItemRenderer;
import cybetro.lib.client.renderer.BulletEntityRenderer;
import cybetro.lib.client.renderer.ExampleLaserBeamEntityRenderer;
import cybetro.lib.client.renderer.ExampleMobEntityRenderer;
import cybetro.lib.client.renderer.FallingBlockRenderer;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.item.ExampleGunItem;

@Environment(EnvType.CLIENT)
public class CybetroClientSetupHandler {


	/**
	 * Method references are passed as the suppliers, so createBodyLayer and createGunLayer run
	 * only when the registry calls them, not here.
	 */
	public static void registerLayerDefinitions(EntityModelLayerRegistry registry) {
		registry.register(ExampleMobEntityModel.LAYER_LOCATION, ExampleMobEntityModel::createBodyLayer);
		registry.register(ExampleGunItemModel.LAYER_LOCATION, ExampleGunItemModel::createGunLayer);
	}

	public static void registerEntityRenderers(EntityRendererRegistry registry) {
		registry.register(EntityInit.EXAMPLE_MOB.get(), ExampleMobEntityRenderer::new);
		registry.register(EntityInit.FALLING_BLOCK.get(), FallingBlockRenderer::new);
		registry.register(EntityInit.EXAMPLE_LASER_BEAM.get(), ExampleLaserBeamEntityRenderer::new);
		registry.register(EntityInit.BULLET.get(), BulletEntityRenderer::new);
	}

	/**
	 * Entries written as spriteSet -> new X.Factory() ignore the argument and build their factory
	 * without it, while constructor references such as ScorchParticle.Provider::new receive
	 * whatever the registry passes in.
	 */
	public static void registerParticles(ParticleProviderRegistry registry) {
		registry.register(ParticleInit.TRAIL.get(), spriteSet -> new TrailParticle.Factory());
		registry.register(ParticleInit.ORB_LIGHTNING.get(), spriteSet -> new OrbLightningParticle.OrbFactory());
		registry.register(ParticleInit.ENTITY_TRAIL.get(), spriteSet -> new EntityTrailParticle.Factory());
		registry.register(ParticleInit.BLOCK_LIGHTNING.get(), spriteSet -> new BlockLightningParticle.OrbFactory());
		registry.register(ParticleInit.SPIN_TRAIL.get(), spriteSet -> new SpinTrailParticle.Factory());
		registry.register(ParticleInit.SCORCH.get(), ScorchParticle.Provider::new);
		registry.register(ParticleInit.DUCK.get(), DuckParticle.Provider::new);
		// DUCK_FLAME uses the platform's own class_687.class_688 provider rather than one from
		// this library.
		registry.register(ParticleInit.DUCK_FLAME.get(), class_687.class_688::new);
		registry.register(ParticleInit.VERTICAL_RIPPLE.get(), VerticalRippleParticle.RotFactory::new);
		registry.register(ParticleInit.HORIZONTAL_RIPPLE.get(), HorizontalRippleParticle.Provider::new);
		registry.register(ParticleInit.LARGE_VERTICAL_RIPPLE.get(), LargeVerticalRippleParticle.RotFactory::new);
		registry.register(ParticleInit.LARGE_HORIZONTAL_RIPPLE.get(), LargeHorizontalRippleParticle.Provider::new);
		registry.register(ParticleInit.DUCK_VERTICAL_RIPPLE.get(), DuckVerticalRippleParticle.RotFactory::new);
		// DUCK_HORIZONTAL_RIPPLE shares HorizontalRippleParticle.Provider with HORIZONTAL_RIPPLE,
		// and DUCK_LARGE_HORIZONTAL_RIPPLE likewise shares LargeHorizontalRippleParticle.Provider,
		// while the duck vertical ripples have classes of their own.
		registry.register(ParticleInit.DUCK_HORIZONTAL_RIPPLE.get(), HorizontalRippleParticle.Provider::new);
		registry.register(ParticleInit.DUCK_LARGE_VERTICAL_RIPPLE.get(), DuckLargeVerticalRippleParticle.RotFactory::new);
		registry.register(ParticleInit.DUCK_LARGE_HORIZONTAL_RIPPLE.get(), LargeHorizontalRippleParticle.Provider::new);
		registry.register(ParticleInit.EYE_TRAIL.get(), spriteSet -> new EyeTrailParticle.Factory());
		registry.register(ParticleInit.RAINBOW_TRAIL.get(), spriteSet -> new RainbowParticle.Factory());
	}

	/**
	 * A new AnimatableItemRenderer is built on every call, given the layer key from
	 * registerLayerDefinitions and ExampleGunItemModel::new, whose constructor takes the root
	 * part.
	 */
	public static void registerItemRenderers(ItemRendererRegistry registry) {
		registry.register(ItemInit.EXAMPLE_GUN.get(), new AnimatableItemRenderer<ExampleGunItem>(ExampleGunItemModel.LAYER_LOCATION, ExampleGunItemModel::new));
	}

	public static void registerKeyMappings(KeyMappingsRegistry registry) {
		registry.register(KeyBindingInit.EJECT);
	}
	
	/**
	 * Adds one model id, cybetro:laser_staff_inventory with variant "inventory". Each further model
	 * needs its own accept call.
	 */
	public static void registerModels(Consumer<class_1091> consumer) {
		consumer.accept(new class_1091(new class_2960("cybetro", "laser_staff_inventory"), "inventory"));
	}


	/**
	 * Each registry interface has a single abstract method, so a caller can pass a lambda or
	 * method reference that performs the actual registration.
	 */
	public interface EntityModelLayerRegistry {
		void register(class_5601 layer, Supplier<class_5607> definition);
	}

	public interface EntityRendererRegistry {
		void register(class_1299<? extends class_1297> entityType, class_5617 renderer);
	}

	/**
	 * Both the spriteSet lambdas and the constructor references in registerParticles are converted
	 * to this class_702.class_4091 parameter.
	 */
	public interface ParticleProviderRegistry {
		void register(class_2396 particleType, class_702.class_4091 provider);
	}

	public interface ItemRendererRegistry {
		/**
		 * The wildcard type argument lets renderers for any item class be registered.
		 */
		void register(class_1792 item, AnimatableItemRenderer<?> renderer);
	}

	public interface KeyMappingsRegistry {
		void register(class_304 keyMapping);
	}

}
