// Stand-in for Minecraft's ServerWorld (class_3218): the server level; particles go to the client in their network form.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_3215 chunkManager = new class_3215();

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public class_3215 method_14178() {
		return chunkManager;
	}

	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		for (class_3222 player : server.method_3760().method_14571()) {
			host.Host.sendParticle(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
		}
		return 1;
	}
}
