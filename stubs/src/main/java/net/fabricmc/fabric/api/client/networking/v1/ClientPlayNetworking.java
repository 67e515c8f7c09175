// Stand-in for Fabric API's ClientPlayNetworking: packets to the server player go through real bytes.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.put(channel, handler) == null;
	}

	public static void send(class_2960 channel, class_2540 buf) {
		host.Host.event("packet " + channel + " to server");
		// Calls the server receiver directly and synchronously, where Fabric API sends the packet
		// over the connection.
		ServerPlayNetworking.receive(host.Host.serverPlayer(), channel, PacketByteBufs.copy(buf));
	}

	public static void receive(class_2960 channel, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channel);
		// The network handler and response sender are null here, where Fabric API passes real
		// ones.
		if (handler != null) handler.receive(class_310.method_1551(), null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(class_310 client, Object handler, class_2540 buf, PacketSender responseSender);
	}
}
