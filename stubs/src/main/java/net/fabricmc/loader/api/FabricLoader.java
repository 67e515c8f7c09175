// Stand-in for Fabric Loader's FabricLoader: the host runs as a client, as in single player.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public EnvType getEnvironmentType() {
		return EnvType.CLIENT;
	}
}
