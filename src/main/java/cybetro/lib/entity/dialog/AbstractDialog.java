/*
 * Base type for one dialog line: an id, a text component, a color, a type speed and a shake flag,
 * all fixed at construction. It works out from a tick count whether the typing is done, and
 * subclasses do the drawing.
 */
package cybetro.lib.entity.dialog;

import net.minecraft.class_2561;
import net.minecraft.class_332;

public abstract class AbstractDialog {
    private final int id;
    private final class_2561 component;
    private final int color;
    private final int typeSpeed;
    private final boolean isShake;

    public AbstractDialog(int id, class_2561 component, int color, int typeSpeed, boolean isShake) {
        this.id = id;
        this.component = component;
        this.color = color;
        this.typeSpeed = typeSpeed;
        this.isShake = isShake;
    }

    public int getId() {
        return this.id;
    }

    public class_2561 getComponent() {
        return this.component;
    }

    public int getColor() {
        return this.color;
    }

    public int getTypeSpeed() {
        return this.typeSpeed;
    }

    public boolean isShake() {
        return this.isShake;
    }

    /**
     * One character appears per typeSpeed ticks through integer division, so typeSpeed 2 with a
     * 5-character string finishes at tick 10; typeSpeed must be non-zero since it is the divisor.
     */
    public boolean isFinished(int tick) {
        return tick / this.getTypeSpeed() >= this.getComponent().getString().length();
    }

    public abstract void render(class_332 pGuiGraphics, int pX, int pY, int pTick);
}
