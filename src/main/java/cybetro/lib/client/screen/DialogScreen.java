/*
 * Steps a player through an entity's list of dialogs one at a time, drawing a background, the
 * entity when it is a class_1309, and the current dialog. currentIndex, tick and selectedOption
 * hold the screen's state: tick grows by one per method_25393 call and is handed to the dialog,
 * and selectedOption only matters for an OptionDialog. The first Enter skips the text to its end.
 * A later Enter reports the choice to the entity and in a dialog packet, then advances; moving
 * past the last dialog calls method_25419.
 */
package cybetro.lib.client.screen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.lwjgl.glfw.GLFW;

import cybetro.lib.entity.IDialogEntity;
import cybetro.lib.entity.dialog.AbstractDialog;
import cybetro.lib.entity.dialog.OptionDialog;
import cybetro.lib.util.MiscUtil;

@Environment(EnvType.CLIENT)
public class DialogScreen extends class_437 {
    private final IDialogEntity entity;
    private final class_1657 player;
    private final List<AbstractDialog> dialogs;
    private int currentIndex = 0;
    private int tick = 0;
    private int selectedOption = 0;

    public DialogScreen(IDialogEntity entity, class_1657 player, List<AbstractDialog> dialogs) {
        super(class_2561.method_43470("Dialog"));
        this.entity = entity;
        this.player = player;
        this.dialogs = dialogs;
    }

    @Override
    public void method_25393() {
        // Checked on every call, not only in addIndex, so an empty dialog list still leads to
        // method_25419.
        if (currentIndex >= dialogs.size()) {
            method_25419();
        }
        tick++;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Anchor for the entity model and the dialog: with width 400 and height 300 the offsets
        // give x = 200 - 85 = 115 and y = 300 - 100 = 200.
        int x = this.field_22789 / 2 + getXOffset();
        int y = this.field_22790 + getYOffset();
        this.renderBg(guiGraphics);
        if (currentIndex < dialogs.size()) {
            if (entity instanceof class_1309 living) {
                // Only class_1309 entities can be drawn; the last two numbers are the mouse's
                // distance from a point left of and below the anchor.
                class_490.method_2486(guiGraphics, x - 25, y + 65, 25, x - 25 - mouseX, y + 25 - mouseY, living);
            }
            dialogs.get(currentIndex).render(guiGraphics, x, y, tick);
        }
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (currentIndex < dialogs.size()) {
            var dialog = dialogs.get(currentIndex);
            if (dialog instanceof OptionDialog optionDialog) {
                int size = optionDialog.getOptions().size();
                if (keyCode == GLFW.GLFW_KEY_UP) {
                    // Clamped to 0..size-1, so with four options Up at 0 stays at 0 and Down at 3
                    // stays at 3.
                    selectedOption = class_3532.method_15340(selectedOption - 1, 0, size - 1);
                    return true;
                } else if (keyCode == GLFW.GLFW_KEY_DOWN) {
                    selectedOption = class_3532.method_15340(selectedOption + 1, 0, size - 1);
                    return true;
                } else if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                    if (dialog.isFinished(tick)) {
                        // The callback and the packet both get currentIndex and selectedOption
                        // before nextDialog changes them.
                        this.entity.onKeyPressed(keyCode, currentIndex, selectedOption, player);
                        if (entity instanceof class_1309 living) {
                            MiscUtil.sendDialogPacket(keyCode, living.method_5628(), player.method_5628(), currentIndex, selectedOption);
                        }
                        nextDialog();
                    } else {
                        // Moves the typing counter to text length times type speed, so 30
                        // characters at speed 2 give 60; this press skips ahead instead of
                        // advancing.
                        tick = dialog.getComponent().getString().length() * dialog.getTypeSpeed();
                    }
                    return true;
                }
            } else {
                if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                    if (dialog.isFinished(tick)) {
                        // -1 stands for no option, since a text dialog has none.
                        this.entity.onKeyPressed(keyCode, currentIndex, -1, player);
                        if (entity instanceof class_1309 living) {
                            MiscUtil.sendDialogPacket(keyCode, living.method_5628(), player.method_5628(), currentIndex, -1);
                        }
                        nextDialog();
                    } else {
                        tick = dialog.getComponent().getString().length() * dialog.getTypeSpeed();
                    }
                    return true;
                }
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    public void addIndex(int index) {
        // index may be negative; each move restarts typing at tick 0 and resets the selection to
        // the first option.
        this.currentIndex += index;
        tick = 0;
        selectedOption = 0;
        if (currentIndex >= dialogs.size()) {
            this.method_25419();
        }
    }

    public void nextDialog() {
        this.addIndex(1);
    }

    public void previousDialog() {
        this.addIndex(-1);
    }

    public int getSelectedOption() {
        return selectedOption;
    }

    public void renderBg(class_332 guiGraphics) {
        // Draws the whole 289 by 76 texture at its own size, starting 145 pixels left of the
        // horizontal centre and 100 pixels above the bottom.
        guiGraphics.method_25290(new class_2960("cybetro", "textures/dialog/dialog.png"), this.field_22789 / 2 - 145, this.field_22790 - 100, 0.0F, 0.0F, 289, 76, 289, 76);
    }

    public int getXOffset() {
        return -85;
    }

    public int getYOffset() {
        return -100;
    }
}
