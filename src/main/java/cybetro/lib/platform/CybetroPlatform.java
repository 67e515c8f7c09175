/*
 * Service interface through which shared code reaches platform-specific work: deferred registers,
 * shakes, and animation, gun and dialog packets.
 */
package cybetro.lib.platform;

import java.util.ServiceLoader;

import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public interface CybetroPlatform {
    /**
     * The first implementation ServiceLoader finds becomes INSTANCE. If none is found, orElseThrow
     * makes this interface fail to initialise.
     */
    CybetroPlatform INSTANCE = ServiceLoader.load(CybetroPlatform.class).findFirst().orElseThrow();

    boolean isClientSide();

    <T> DeferredRegister<T> deferredRegister(String namespace, class_5321<? extends class_2378<T>> key);

    void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration);

    void sendAnimationPacket(class_1937 level, int type, int entityId, class_2960 animationId);

    void gunPacket(int type);

    void sendDialogPacket(int keyCode, int entityId, int playerId, int currentIndex, int selectedOption);

    void sendOpenDialogPacket(int entityId, class_3222 player);
}
