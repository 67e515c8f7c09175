/*
 * Holds the eject key binding, bound to R by default, in the cybetro key category.
 */
package cybetro.lib.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeyBindingInit {
    public static final class_304 EJECT = new class_304("key.cybetro.eject", GLFW.GLFW_KEY_R, "key.categories.cybetro");
}
