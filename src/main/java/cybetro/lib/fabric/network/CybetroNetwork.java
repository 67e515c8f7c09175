/*
 * Declares the mod's channel ids and registers the two server-side receivers. GUN carries no
 * payload; it makes the item in the sender's method_6047 stack fire if that item is a GunItem.
 * DIALOG forwards a dialog key press to the entity it names.
 */
package cybetro.lib.fabric.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

import cybetro.lib.entity.IDialogEntity;
import cybetro.lib.item.GunItem;

public class CybetroNetwork {
    /**
     * Every channel id sits under the "cybetro" namespace. The client and server sides must use
     * identical ids.
     */
    public static final class_2960 SCREEN_SHAKE = new class_2960("cybetro", "screen_shake");
    public static final class_2960 SEND_ANIMATION = new class_2960("cybetro", "send_animation");
    /**
     * GUN and DIALOG are received by init here; SCREEN_SHAKE, SEND_ANIMATION and OPEN_DIALOG are
     * received by CybetroNetworkClient.
     */
    public static final class_2960 GUN = new class_2960("cybetro", "gun");
    public static final class_2960 DIALOG = new class_2960("cybetro", "dialog");
    public static final class_2960 OPEN_DIALOG = new class_2960("cybetro", "open_dialog");

    public static void init() {
        ServerPlayNetworking.registerGlobalReceiver(GUN, ((server, player, listener, buf, sender) -> server.execute(() -> {
            class_1799 stack = player.method_6047();
            class_1792 stackItem = stack.method_7909();
            if(stackItem instanceof GunItem item) {
                item.shootBullet(player, stack);
            }
        })));
        ServerPlayNetworking.registerGlobalReceiver(DIALOG, (server, player, listener, buf, sender) -> {
            // The five ints are read in this order before server.execute, so the sender must write
            // them in this same order.
            int keyCode = buf.readInt();
            int entityId = buf.readInt();
            int playerId = buf.readInt();
            int currentIndex = buf.readInt();
            int selectedOption = buf.readInt();
            server.execute(() -> {
                if (player != null) {
                    class_1297 entity = player.method_37908().method_8469(entityId);
                    class_1297 playerEntity = player.method_37908().method_8469(playerId);
                    // playerId must resolve to the sending player itself. If it names another
                    // entity, or either id is unknown, the press is ignored.
                    if (entity instanceof IDialogEntity dialogEntity && playerEntity instanceof class_1657 playerInstance && playerInstance == player) {
                        dialogEntity.onKeyPressed(keyCode, currentIndex, selectedOption, playerInstance);
                    }
                }
            });
        });
    }
}
