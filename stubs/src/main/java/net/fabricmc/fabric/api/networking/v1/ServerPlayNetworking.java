// Stand-in for Fabric API's ServerPlayNetworking: packets to the one client go through real bytes.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.put(channel, handler) == null;
	}

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		host.Host.event("packet " + channel + " to client");
		// The player argument is ignored, and the packet goes straight to the single client
		// receiver.
		ClientPlayNetworking.receive(channel, PacketByteBufs.copy(buf));
	}

	public static void receive(class_3222 player, class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		// The network handler and response sender are null here, where Fabric API passes real
		// ones.
		if (handler != null) handler.receive(player.method_37908().method_8503(), player, null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, PacketSender responseSender);
	}
}
