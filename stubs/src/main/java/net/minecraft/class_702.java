// Stand-in for Minecraft's ParticleManager (class_702): providers by type, sprite sets from assets/<ns>/particles/<name>.json, tick, render, removal.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_702 {
	private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
	public final List<class_703> particles = new ArrayList<>();

	public <T extends class_2394> void method_18834(class_2396<T> type, class_4091<T> factory) {
		class_2960 id = class_7923.field_41180.method_10221(type);
		List<class_1058> sprites = new ArrayList<>();
		// Sprites come from the particle JSON on the class path when a factory is registered,
		// whereas Minecraft loads them into the particle atlas on resource reload.
		var stream = getClass().getClassLoader().getResourceAsStream("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json");
		if (stream != null) {
			Map<?, ?> json = new Gson().fromJson(new InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8), Map.class);
			for (Object texture : (List<?>) json.get("textures")) sprites.add(new class_1058(new class_2960(texture.toString())));
		}
		factories.put(type, factory.create(new class_4002() {
			public class_1058 method_18139(class_5819 random) {
				return sprites.get(random.method_43048(sprites.size()));
			}
		}));
	}

	public boolean hasFactory(class_2396<?> type) {
		return factories.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_2394> class_703 method_3056(T parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_707<T> factory = (class_707<T>) factories.get(parameters.method_10295());
		class_703 particle = factory == null ? null : factory.method_3090(parameters, class_310.method_1551().field_1687, x, y, z, velocityX, velocityY, velocityZ);
		if (particle != null) {
			particles.add(particle);
			// Reporting each new particle to the host has no counterpart in Minecraft.
			host.Host.event("particle added " + particle.getClass().getSimpleName());
		}
		return particle;
	}

	public void method_3057() {
		for (class_703 particle : new ArrayList<>(particles)) particle.method_3070();
		particles.removeIf(particle -> !particle.method_3086());
	}

	public void method_3049(class_4587 matrices, class_4597.class_4598 vertexConsumers, class_4184 camera, float tickDelta) {
		for (class_703 particle : particles) {
			particle.method_3074(vertexConsumers.getBuffer(new class_1921(particle.method_18122().name(), new class_2960("textures/atlas/particles.png"))), camera, tickDelta);
		}
	}

	public interface class_4091<T extends class_2394> {
		class_707<T> create(class_4002 spriteProvider);
	}
}
