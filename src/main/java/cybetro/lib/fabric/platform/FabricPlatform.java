/*
 * Implements CybetroPlatform for Fabric: it detects the physical client, builds registers that
 * fill a registry on first use, and writes packets. Shake, animation and open-dialog packets go
 * from the server to chosen players, while gun and dialog packets go from the client to the
 * server. Fields are written in a fixed order that the reader on each channel must follow.
 */
package cybetro.lib.fabric.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import cybetro.lib.fabric.network.CybetroNetwork;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;
import cybetro.lib.platform.CybetroPlatform;

/**
 * Fabric side of CybetroPlatform. Packets are built with PacketByteBufs and sent on the
 * CybetroNetwork channels.
 */
public class FabricPlatform implements CybetroPlatform {


    /**
     * The loader's environment type is the physical side, so on a client running an integrated
     * server this is true on the server thread too.
     */
    @Override
    public boolean isClientSide() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }


    @Override
    public <T> DeferredRegister<T> deferredRegister(String namespace, class_5321<? extends class_2378<T>> key)
    {
        // Entries are kept in the order register(String, Supplier) is called, and register() later
        // resolves them in that same order.
        return new DeferredRegister<>() {
            private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();
            private final class_2378<T> registry;


            {
                // The registry is looked up once, when the register is built, by the location
                // inside key; the unchecked cast assumes that lookup yields a registry of T.
                this.registry = (class_2378<T>) class_7923.field_41167.method_10223(key.method_29177());
            }

            @Override
            public <I extends T> RegistrySupplier<I> register(String id, Supplier<? extends I> supplier)
            {
                class_2960 location = new class_2960(namespace, id);
                // Built from the registry's own key plus namespace and id. For example, "cybetro"
                // and "vertigo" give cybetro:vertigo.
                class_5321<I> resourceKey = (class_5321) class_5321.method_29179(registry.method_30517(), location);
                RegistrySupplier<I> entry = new RegistrySupplier<>() {
                    private I value;

                    @Override
                    public class_6880<I> asHolder()
                    {
                        return (class_6880) registry.method_40290((class_5321) getResourceKey());
                    }

                    @Override
                    public class_5321<I> getResourceKey()
                    {
                        return resourceKey;
                    }

                    @Override
                    public I get()
                    {
                        // Creation and registration both happen on the first get(): the supplier's
                        // result goes to class_2378.method_10230 under location and is cached, so
                        // later calls, including the one from register(), skip registration.
                        if (value == null)
                            value = class_2378.method_10230(registry, location, supplier.get());
                        return value;
                    }
                };
                entries.add(entry);
                return entry;
            }

            @Override
            public void register()
            {
                // Entries already read through get() hold a cached value, so they are not
                // registered a second time here.
                entries.forEach(RegistrySupplier::get);
            }
        };
    }

    @Override
    public void startShake(class_1937 level, double x, double y, double z, double range, float magnitude, int duration) {
        if (!level.field_9236) {
            // The search box starts as the single point (x, y, z) and is grown by range through
            // method_1014; each class_3222 that method_18467 finds in it gets a packet.
            var shakePoint = new class_238(x, y, z, x, y, z).method_1014(range);
            for (var player : level.method_18467(class_3222.class, shakePoint)) {
                // Each player gets a fresh buffer holding magnitude as a float, then duration as
                // an int, 8 bytes in all.
                var buf = PacketByteBufs.create();
                buf.writeFloat(magnitude);
                buf.writeInt(duration);
                ServerPlayNetworking.send(player, CybetroNetwork.SCREEN_SHAKE, buf);
            }
        }
    }

    @Override
    public void sendAnimationPacket(class_1937 level, int type, int entityId, class_2960 animationId) {
        if (level instanceof class_3218 serverLevel) {
            // Every entry of method_8503().method_3760().method_14571() is a recipient, with no
            // distance check.
            for (var player : serverLevel.method_8503().method_3760().method_14571()) {
                // If no entity has entityId, no packet goes out to anyone.
                var entity = serverLevel.method_8469(entityId);
                if (entity != null) {
                    var buf = PacketByteBufs.create();

                    buf.writeInt(type);
                    buf.writeInt(entityId);
                    buf.method_10812(animationId);
                    ServerPlayNetworking.send(player, CybetroNetwork.SEND_ANIMATION, buf);
                }
            }
        }
    }

    @Override
    public void gunPacket(int type) {
        var buf = PacketByteBufs.create();
        // The buffer is left empty, so the GUN packet carries no payload.
        ClientPlayNetworking.send(CybetroNetwork.GUN, buf);
    }

    @Override
    public void sendDialogPacket(int keyCode, int entityId, int playerId, int currentIndex, int selectedOption) {
        var buf = PacketByteBufs.create();
        // Five ints, 20 bytes, in the order the DIALOG reader must use.
        buf.writeInt(keyCode);
        buf.writeInt(entityId);
        buf.writeInt(playerId);
        buf.writeInt(currentIndex);
        buf.writeInt(selectedOption);
        ClientPlayNetworking.send(CybetroNetwork.DIALOG, buf);
    }

    @Override
    public void sendOpenDialogPacket(int entityId, class_3222 player) {
        var buf = PacketByteBufs.create();
        buf.writeInt(entityId);
        ServerPlayNetworking.send(player, CybetroNetwork.OPEN_DIALOG, buf);
    }
}
