/*
 * Contract for entities that run a DialogScreen: they supply the dialogs, react to confirmed
 * choices, and record one dialog player, whose presence blocks others from opening the screen.
 */
package cybetro.lib.entity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

import cybetro.lib.client.screen.DialogScreen;
import cybetro.lib.entity.dialog.AbstractDialog;

public interface IDialogEntity {
    @Environment(EnvType.CLIENT)
    List<AbstractDialog> getDialogList();

    @Environment(EnvType.CLIENT)
    default DialogScreen getDialogScreen(IDialogEntity entity, class_1657 player, List<AbstractDialog> dialogs) {
        return new DialogScreen(entity, player, dialogs);
    }

    /**
     * selectedOption is -1 when the current dialog has no options.
     */
    void onKeyPressed(int keyCode, int currentIndex, int selectedOption, class_1657 player);

    void setDialogPlayer(@Nullable class_1657 player);

    class_1657 getDialogPlayer();

    /**
     * The default ignores the player argument.
     */
    default boolean canOpenDialogScreen(class_1657 player) {
        return this.getDialogPlayer() == null;
    }
}
