/*
 * Registers client receivers for the three server-to-client channels in CybetroNetwork: screen
 * shake, animation control and dialog opening. Each receiver reads its buffer at once. It then
 * defers the game work to client.execute, which looks entities up by numeric id in the current
 * client world.
 */
package cybetro.lib.fabric.client.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.IDialogEntity;
import cybetro.lib.fabric.network.CybetroNetwork;

public class CybetroNetworkClient {
    @Environment(EnvType.CLIENT)
    public static void initClient() {
        ClientPlayNetworking.registerGlobalReceiver(CybetroNetwork.SCREEN_SHAKE, (client, listener, buf, sender) -> {
            // The float and then the int must be read in the same order the sender wrote them.
            float magnitude = buf.readFloat();
            int duration = buf.readInt();
            client.execute(() -> CybetroClientHandler.startShake(magnitude, duration, client.field_1724));
        });
        ClientPlayNetworking.registerGlobalReceiver(CybetroNetwork.SEND_ANIMATION, (client, listener, buf, sender) -> {
            // The payload is type, entity id, then animation id. Type 0 plays, 1 plays only if
            // stopped, 2 stops, and any other value is ignored.
            int type = buf.readInt();
            int entityId = buf.readInt();
            class_2960 animationId = buf.method_10810();
            client.execute(() -> {
                // With no world loaded, field_1687 is null and the packet is dropped. An unknown
                // id, or an entity lacking either interface, is skipped as well.
                if (client.field_1687 != null) {
                    class_1297 found = client.field_1687.method_8469(entityId);
                    if (found instanceof CybetroAnimatable animatable) {
                        // The entity must be both CybetroAnimatable and class_1309.
                        if (found instanceof class_1309 entity) {
                            CybetroAnimation animation = animatable.getAnimation(animationId);
                            switch (type) {
                                case 0 -> animatable.playAnimation(entity, animation);
                                case 1 -> animatable.playAnimationIfStopped(entity, animation);
                                case 2 -> animatable.stopAnimation(entity, animation);
                            }
                        }
                    }
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(CybetroNetwork.OPEN_DIALOG, (client, listener, buf, sender) -> {
            int entityId = buf.readInt();
            client.execute(() -> {
                // This receiver reaches the client through class_310.method_1551() rather than the
                // client parameter. It opens the screen the entity builds from its own dialog
                // list.
                if(class_310.method_1551().field_1687 != null) {
                    class_1297 entity = class_310.method_1551().field_1687.method_8469(entityId);
                    if(entity instanceof IDialogEntity dialogEntity) {
                        class_310.method_1551().method_1507(dialogEntity.getDialogScreen(dialogEntity, class_310.method_1551().field_1724, dialogEntity.getDialogList()));
                    }
                }
            });
        });
    }
}
