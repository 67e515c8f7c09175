/*
 * Fixed settings for one selectable answer that OptionDialog types out below its prompt.
 */
package cybetro.lib.entity.dialog;

import net.minecraft.class_2561;

public record DialogOption(class_2561 component, int color, int typeSpeed, boolean isShake) {}
