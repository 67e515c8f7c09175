/*
 * Static shortcuts that forward shake and dialog calls unchanged to CybetroPlatform.INSTANCE, so
 * callers need not reference the platform service.
 */
package cybetro.lib.util;

import net.minecraft.class_1937;
import net.minecraft.class_3222;

import cybetro.lib.platform.CybetroPlatform;

public class MiscUtil {
    public static void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration) {
        CybetroPlatform.INSTANCE.startShake(level, x, y, z, range, magnitude, duration);
    }

    public static void sendDialogPacket(int keyCode, int entityId, int playerId, int currentIndex, int selectedOption) {
        CybetroPlatform.INSTANCE.sendDialogPacket(keyCode, entityId, playerId, currentIndex, selectedOption);
    }

    public static void sendOpenDialogPacket(int entityId, class_3222 player) {
        CybetroPlatform.INSTANCE.sendOpenDialogPacket(entityId, player);
    }
}
