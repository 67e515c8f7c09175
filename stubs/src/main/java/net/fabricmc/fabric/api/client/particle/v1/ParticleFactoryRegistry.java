// Stand-in for Fabric API's ParticleFactoryRegistry: providers go to the client's particle engine.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_310;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		// Registers at once with the running client's particle manager, where Fabric API defers
		// this until particles load.
		class_310.method_1551().field_1713.method_18834(type, factory::create);
	}

	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(class_4002 provider);
	}
}
