/*
 * Runs the common Fabric setup in order: it initialises the mod, registers the server-side packet
 * receivers, then registers entity attributes through Fabric's default attribute registry.
 */
package cybetro.lib.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1269;

import cybetro.lib.CybetroMod;
import cybetro.lib.fabric.network.CybetroNetwork;
import cybetro.lib.handler.CybetroCommonHandler;
import cybetro.lib.handler.CybetroCommonSetupHandler;

public class CybetroModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CybetroMod.init();
        CybetroNetwork.init();
        CybetroCommonSetupHandler.registerAttributes(FabricDefaultAttributeRegistry::register);
        // Every entity use is forwarded to onEntityInteract. The callback then returns
        // class_1269.field_5811 whatever the handler did, so the handler cannot change the
        // callback's result.
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            CybetroCommonHandler.onEntityInteract(level, entity, player);
            return class_1269.field_5811;
        });
    }
}
