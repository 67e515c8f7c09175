/*
 * Types out a prompt, then types each added option on its own row below it, highlighting the row
 * DialogScreen reports as selected. Options are appended through the chainable addOption and drawn
 * in insertion order. Their typing clock starts at the tick the prompt finished.
 */
package cybetro.lib.entity.dialog;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

import cybetro.lib.client.screen.DialogScreen;

public class OptionDialog extends AbstractDialog {
    private final List<DialogOption> options = new ArrayList<>();

    public OptionDialog(int id, class_2561 component, int color, int typeSpeed, boolean isShake) {
        super(id, component, color, typeSpeed, isShake);
    }

    @Override
    public void render(class_332 pGuiGraphics, int pX, int pY, int pTick) {
        String text = this.getComponent().getString();
        // The character count grows with the tick but is capped at the text length, so substring
        // never runs past the end.
        int chars = Math.min(text.length(), pTick / this.getTypeSpeed());
        String visible = text.substring(0, chars);

        int offsetX = pX + 10;
        int offsetY = pY + 10;
        // Shake only starts once a character is visible, and each frame moves the whole line by
        // fresh method_15395 values given -1 and 1 on each axis.
        if (this.isShake() && chars > 0) {
            offsetX += class_3532.method_15395(class_5819.method_43047(), -1, 1);
            offsetY += class_3532.method_15395(class_5819.method_43047(), -1, 1);
        }
        pGuiGraphics.method_25303(class_310.method_1551().field_1772, visible, offsetX, offsetY, this.getColor());

        if (this.isFinished(pTick)) {
            // Ticks spent typing the prompt; a 10-character prompt at typeSpeed 3 finishes at tick
            // 30, so at tick 36 startTick is 6 and an option with typeSpeed 2 shows 3 characters.
            int baseDelay = this.getComponent().getString().length() * this.getTypeSpeed();
            int startTick = pTick - baseDelay;
            int optOffsetX = pX + 10;
            int optOffsetY = pY + 20;
            for (int i = 0; i < this.getOptions().size(); i++) {
                DialogOption option = this.getOptions().get(i);
                int optChars = Math.min(option.component().getString().length(), startTick / option.typeSpeed());
                // An option with no characters yet is skipped but still uses its 12-pixel row, so
                // later rows keep fixed positions.
                if (optChars > 0) {
                    int tempOffsetX = optOffsetX;
                    int tempOffsetY = optOffsetY;
                    if (option.isShake()) {
                        tempOffsetX += class_3532.method_15395(class_5819.method_43047(), -1, 1);
                        tempOffsetY += class_3532.method_15395(class_5819.method_43047(), -1, 1);
                    }
                    String optVisible = option.component().getString().substring(0, optChars);
                    class_310 mc = class_310.method_1551();
                    // Option rows are drawn only while the current screen is a DialogScreen,
                    // because that screen holds the selection index; on any other screen only the
                    // prompt shows.
                    if (mc.field_1755 instanceof DialogScreen dialogScreen) {
                        int selected = dialogScreen.getSelectedOption();
                        // The selected row is drawn in 0xFFFF00 with a "> " marker, and the others
                        // use their own color with two spaces so the text stays aligned.
                        int color = i == selected ? 0xFFFF00 : option.color();
                        pGuiGraphics.method_25303(class_310.method_1551().field_1772, (i == selected ? "> " : "  ")+optVisible, tempOffsetX, tempOffsetY, color);
                    }
                }
                optOffsetY += 12;
            }
        }
    }

    public OptionDialog addOption(DialogOption option) {
        this.options.add(option);
        return this;
    }

    /**
     * Returns the live list, so changes made through it alter what render draws.
     */
    public List<DialogOption> getOptions() {
        return options;
    }
}
