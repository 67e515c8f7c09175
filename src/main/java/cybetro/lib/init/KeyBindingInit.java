package cybetro.lib.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class KeyBindingInit {
    public static final class_304 EJECT = new class_304("key.cybetro.eject", 82, "key.categories.cybetro");
}
