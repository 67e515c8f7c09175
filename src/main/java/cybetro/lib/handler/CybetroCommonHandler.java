/*
 * Handles an entity interaction: an IDialogEntity that accepts the player through
 * canOpenDialogScreen records that player as its dialog player.
 */
package cybetro.lib.handler;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import cybetro.lib.entity.IDialogEntity;
import cybetro.lib.util.MiscUtil;

public class CybetroCommonHandler {


    public static void onEntityInteract(class_1937 level, class_1297 entity, class_1657 player)
    {
        if (entity instanceof IDialogEntity dialogEntity)
        {
            if (dialogEntity.canOpenDialogScreen(player))
            {
                dialogEntity.setDialogPlayer(player);
                // Only a class_3222 player is sent the open packet; any other player is still
                // recorded.
                if (player instanceof class_3222 serverPlayer)
                    MiscUtil.sendOpenDialogPacket(entity.method_5628(), serverPlayer);
            }
        }
    }
}
