// Stand-in for Minecraft's ServerChunkManager (class_3215): entity status packets to the players.
package net.minecraft;

public class class_3215 {
	public void method_18751(class_1297 entity, class_2596 packet) {
		host.Host.event("packet " + packet + " for " + entity);
	}
}
