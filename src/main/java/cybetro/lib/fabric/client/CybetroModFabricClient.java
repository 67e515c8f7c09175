/*
 * Runs the Fabric client setup. It registers the client packet receivers first. It then hands
 * Fabric register functions to CybetroClientSetupHandler so it can register layers, renderers,
 * particles, item renderers, key mappings and models. Last, it hooks the end-of-tick and HUD
 * callbacks into CybetroClientHandler.
 */
package cybetro.lib.fabric.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.client.handler.CybetroClientSetupHandler;
import cybetro.lib.fabric.client.network.CybetroNetworkClient;

public class CybetroModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        CybetroNetworkClient.initClient();
        // The lambdas adapt the handler's own callback types to Fabric's. supplier::get,
        // provider::create and renderer::render turn each passed object into the functional
        // interface that the registry expects.
        CybetroClientSetupHandler.registerLayerDefinitions((layerLocation, supplier) -> EntityModelLayerRegistry.registerModelLayer(layerLocation, supplier::get));
        CybetroClientSetupHandler.registerEntityRenderers(EntityRendererRegistry::register);
        CybetroClientSetupHandler.registerParticles((particle, provider) -> ParticleFactoryRegistry.getInstance().register(particle, provider::create));
        CybetroClientSetupHandler.registerItemRenderers((item, renderer) -> BuiltinItemRendererRegistry.INSTANCE.register(item, renderer::render));
        CybetroClientSetupHandler.registerKeyMappings(KeyBindingHelper::registerKeyBinding);
        // Each call made by registerModels adds a separate ModelLoadingPlugin that contributes
        // just that one model.
        CybetroClientSetupHandler.registerModels((model) -> ModelLoadingPlugin.register(context -> context.addModels(model)));
        ClientTickEvents.END_CLIENT_TICK.register((minecraft -> CybetroClientHandler.clientTick()));
        // partialTicks is dropped; renderGui receives only the graphics object.
        HudRenderCallback.EVENT.register((guiGraphics, partialTicks) -> CybetroClientHandler.renderGui(guiGraphics));
    }
}
