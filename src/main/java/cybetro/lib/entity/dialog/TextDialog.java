/*
 * Draws one dialog line with a typewriter effect, showing one more character every typeSpeed ticks
 * up to the full text. The line jitters when shake is on and a character is visible.
 */
package cybetro.lib.entity.dialog;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class TextDialog extends AbstractDialog {

    public TextDialog(int id, class_2561 component, int color, int typeSpeed, boolean isShake) {
        super(id, component, color, typeSpeed, isShake);
    }

    @Override
    public void render(class_332 pGuiGraphics, int pX, int pY, int pTick) {
        String text = this.getComponent().getString();
        int chars = Math.min(text.length(), pTick / this.getTypeSpeed());
        String visible = text.substring(0, chars);

        // Text sits 5 pixels right and 10 down from the origin, a smaller left inset than
        // OptionDialog's 10; with shake, each frame adds new method_15395 offsets given -1 and 1.
        int offsetX = pX + 5;
        int offsetY = pY + 10;
        if (this.isShake() && chars > 0) {
            offsetX += class_3532.method_15395(class_5819.method_43047(), -1, 1);
            offsetY += class_3532.method_15395(class_5819.method_43047(), -1, 1);
        }

        pGuiGraphics.method_25303(class_310.method_1551().field_1772, visible, offsetX, offsetY, this.getColor());
    }
}
