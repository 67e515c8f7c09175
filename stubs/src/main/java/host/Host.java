// The host example: does Fabric Loader's and the game's part for the mod. It reads fabric.mod.json, runs the
// main then the client entrypoints, makes one server level, one client level and the player, and runs commands.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Host {
	private static final List<String> EVENTS = new ArrayList<>();
	public static final List<class_2960> MODELS = new ArrayList<>();
	private static final Map<class_1299<?>, class_897<?>> RENDERERS = new HashMap<>();
	private static Host current;
	private final Map<Integer, class_1297> tracked = new HashMap<>();
	public final MinecraftServer server = new MinecraftServer();
	public final class_3218 serverWorld = new class_3218(server);
	public final class_638 clientWorld = new class_638();
	public final class_3222 player = new class_3222(serverWorld);
	public final class_746 clientPlayer = new class_746(clientWorld);
	public final class_310 client = class_310.method_1551();
	public class_332 lastFrame = new class_332();

	private Host() {
		current = this;
		class_3213.ALL.clear();
		serverWorld.method_8649(player);
		server.method_3760().method_14571().add(player);
		clientPlayer.method_5838(player.method_5628());
		clientWorld.method_8649(clientPlayer);
		client.field_1724 = clientPlayer;
		client.field_1687 = clientWorld;
		client.field_1755 = null;
		client.field_1713.particles.clear();
	}

	public static void event(String event) {
		EVENTS.add(event);
	}

	public static class_3222 serverPlayer() {
		return current.player;
	}

	public static synchronized Host start() throws Exception {
		if (current == null) {
			FabricDefaultAttributeRegistry.register(class_1299.field_6097, class_1657.method_26956());
			JsonObject mod = new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8), JsonObject.class);
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			// Each entrypoint must be a plain class name with a public no-argument constructor;
			// Fabric Loader also accepts object entries with an adapter and Class::member
			// references, which this code does not.
			for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
			for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
			ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(ids -> {
				for (class_2960 id : ids) {
					MODELS.add(id);
					if (Host.class.getResource("/assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json") == null) event("missing model " + id);
				}
			}));
			EntityRendererRegistry.FACTORIES.forEach((type, factory) -> RENDERERS.put(type, factory.create(new class_5617.class_5618())));
		}
		Host host = new Host();
		EVENTS.clear();
		return host;
	}

	public static void main(String[] args) throws Exception {
		Host host = start();
		System.out.println("cybetro host ready; mod loaded");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) System.out.print(host.run(line.trim()));
		}
	}

	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] a = line.split(" ");
		try {
			switch (a[0]) {
				case "summon" -> {
					class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(a[1]));
					if (type == null) throw new IllegalArgumentException("unknown entity " + a[1]);
					class_1297 entity = type.method_5883(serverWorld);
					entity.method_5814(d(a[2]), d(a[3]), d(a[4]));
					serverWorld.method_8649(entity);
					sync();
					out.append("summoned ").append(entity).append('\n');
				}
				case "tp" -> {
					player.method_5814(d(a[1]), d(a[2]), d(a[3]));
					clientPlayer.method_5814(d(a[1]), d(a[2]), d(a[3]));
				}
				case "give" -> {
					class_1792 item = class_7923.field_41178.method_10223(new class_2960(a[1]));
					if (item == null) throw new IllegalArgumentException("unknown item " + a[1]);
					// Unlike the game's give command, which adds to the inventory, this replaces
					// the main-hand stack of both the server and the client player with one item.
					player.method_6122(class_1268.field_5808, item.method_7854());
					clientPlayer.method_6122(class_1268.field_5808, item.method_7854());
				}
				case "effect" -> {
					class_1291 effect = class_7923.field_41174.method_10223(new class_2960(a[1]));
					if (effect == null) throw new IllegalArgumentException("unknown effect " + a[1]);
					player.method_37222(new class_1293(effect, Integer.parseInt(a[2]) * 20, Integer.parseInt(a[3])), null);
					clientPlayer.method_37222(new class_1293(effect, Integer.parseInt(a[2]) * 20, Integer.parseInt(a[3])), null);
				}
				case "particle" -> particle(line);
				case "use" -> {
					class_1297 target = nearest(class_1297.class);
					if (target != null) {
						class_1297 copy = clientWorld.method_8469(target.method_5628());
						// Only the callback runs, on client then server, whatever it returns; the
						// game goes on to the entity's own interaction when the callback passes.
						UseEntityCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, copy, new class_3966(copy));
						UseEntityCallback.EVENT.invoker().interact(player, serverWorld, class_1268.field_5808, target, new class_3966(target));
					}
				}
				case "attack" -> {
					class_1309 target = nearest(class_1309.class);
					if (target != null) out.append("hit ").append(target.method_5643(player.method_48923().method_48802(player), Float.parseFloat(a[1]))).append('\n');
				}
				case "key" -> {
					int code = Integer.parseInt(a[1]);
					if (client.field_1755 != null) client.field_1755.method_25404(code, 0, 0);
					else KeyBindingHelper.KEYS.stream().filter(key -> key.code() == code).forEach(class_304::press);
				}
				case "tick" -> {
					for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
				}
				case "status" -> status(out);
				default -> out.append("unknown command ").append(a[0]).append('\n');
			}
		} catch (CommandSyntaxException | RuntimeException e) {
			out.append("error: ").append(e.getMessage()).append('\n');
		}
		EVENTS.forEach(event -> out.append("  ").append(event).append('\n'));
		EVENTS.clear();
		return out.toString();
	}

	private static double d(String value) {
		return Double.parseDouble(value);
	}

	private <T extends class_1297> T nearest(Class<T> type) {
		return serverWorld.method_18467(type, player.method_5829().method_1014(64)).stream().filter(e -> e != player)
				.min(Comparator.comparingDouble(player::method_5858)).orElse(null);
	}

	private void particle(String line) throws CommandSyntaxException {
		String[] a = line.split(" ", 6);
		class_2396<?> type = class_7923.field_41180.method_10223(new class_2960(a[4]));
		if (type == null) throw new IllegalArgumentException("unknown particle " + a[4]);
		serverWorld.method_14199(read(type, new StringReader(a.length > 5 ? " " + a[5] : "")), d(a[1]), d(a[2]), d(a[3]), 0, 0, 0, 0, 0);
	}

	private static <T extends class_2394> T read(class_2396<T> type, StringReader reader) throws CommandSyntaxException {
		return type.method_10298().method_10296(type, reader);
	}

	public static void sendParticle(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		class_2540 buf = PacketByteBufs.create();
		buf.method_10812(class_7923.field_41180.method_10221(particle.method_10295()));
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		particle.method_10294(buf);
		class_2540 received = PacketByteBufs.copy(buf);
		class_2396<?> type = class_7923.field_41180.method_10223(received.method_10810());
		double rx = received.readDouble(), ry = received.readDouble(), rz = received.readDouble();
		class_2394 effect = type.method_10298().method_10297(cast(type), received);
		// A count of zero spawns one particle moving along the offsets times speed, as in the
		// game. A count above zero spawns every particle at the same point with no velocity, where
		// the game would scatter them by the offsets and randomise their speed.
		for (int i = Math.max(1, count); i > 0; i--) class_310.method_1551().field_1713.method_3056(effect, rx, ry, rz, count == 0 ? dx * speed : 0, count == 0 ? dy * speed : 0, count == 0 ? dz * speed : 0);
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_2394> class_2396<T> cast(class_2396<?> type) {
		return (class_2396<T>) type;
	}

	public void tick() {
		serverWorld.tickEntities();
		sync();
		clientWorld.tickEntities();
		if (client.field_1755 != null) client.field_1755.method_25393();
		client.field_1713.method_3057();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		render();
	}

	@SuppressWarnings("unchecked")
	private void sync() {
		for (class_1297 entity : serverWorld.entities()) {
			if (entity == player) continue;
			class_1297 copy = clientWorld.method_8469(entity.method_5628());
			if (tracked.put(entity.method_5628(), entity) == null) {
				copy = entity.method_5864().method_5883(clientWorld);
				copy.method_5838(entity.method_5628());
				clientWorld.method_8649(copy);
				entity.method_5837(player);
			}
			copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
			copy.method_36456(entity.method_36454());
			if (copy instanceof class_1309 living) living.field_6283 = ((class_1309) entity).field_6283;
			for (class_2945.class_2946<?> entry : entity.method_5841().method_12781()) copy.method_5841().method_12778((class_2940<Object>) entry.method_12797(), entry.method_12794());
		}
		tracked.values().removeIf(entity -> {
			if (serverWorld.method_8469(entity.method_5628()) != null) return false;
			entity.method_5742(player);
			clientWorld.method_2945(entity.method_5628());
			return true;
		});
	}

	@SuppressWarnings("unchecked")
	private void render() {
		class_4597.class_4598 buffers = client.method_22940().method_23000();
		buffers.vertices.clear();
		class_4587 matrices = new class_4587();
		class_4184 camera = new class_4184(clientPlayer);
		for (class_1297 entity : clientWorld.entities()) {
			class_897<class_1297> renderer = (class_897<class_1297>) RENDERERS.get(entity.method_5864());
			if (renderer == null || entity == clientPlayer) continue;
			matrices.method_22903();
			matrices.method_22904(entity.method_23317() - camera.method_19326().field_1352, entity.method_23318() - camera.method_19326().field_1351, entity.method_23321() - camera.method_19326().field_1350);
			renderer.method_3936(entity, entity.method_36454(), 0.0F, matrices, buffers, class_765.field_32767);
			matrices.method_22909();
		}
		client.field_1713.method_3049(matrices, buffers, camera, 0.0F);
		class_1799 held = clientPlayer.method_6047();
		var itemRenderer = held.method_7960() ? null : BuiltinItemRendererRegistry.INSTANCE.get(held.method_7909());
		if (itemRenderer != null) {
			class_811 mode = client.field_1690.method_31044().method_31034() ? class_811.field_4322 : class_811.field_4320;
			itemRenderer.render(held, mode, matrices, buffers, class_765.field_32767, 655360);
		}
		lastFrame = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(lastFrame, 0.0F);
		if (client.field_1755 != null) client.field_1755.method_25394(lastFrame, 0, 0, 0.0F);
	}

	private void status(StringBuilder out) {
		for (class_1297 entity : serverWorld.entities()) {
			out.append(String.format(Locale.ROOT, "entity %s at %s", entity, entity.method_19538()));
			if (entity instanceof class_1309 living) out.append(String.format(Locale.ROOT, " health %.1f", living.method_6032()));
			out.append('\n');
		}
		out.append(String.format(Locale.ROOT, "player health %.1f effects %s hand %s inventory %s%n", player.method_6032(), player.method_6026(), player.method_6047(), player.inventory));
		out.append("screen ").append(client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()).append(" drew ").append(lastFrame.drawn).append('\n');
		for (class_3213 bar : class_3213.ALL) {
			if (!bar.method_14092().isEmpty()) out.append(String.format(Locale.ROOT, "boss bar %s %.2f%n", bar.method_5414().getString(), bar.method_5412()));
		}
		client.method_22940().method_23000().vertices.forEach((layer, vertices) -> out.append("drawn ").append(layer.name()).append(' ').append(layer.texture()).append(" vertices ").append(vertices.size()).append('\n'));
		for (class_703 particle : client.field_1713.particles) {
			out.append(String.format(Locale.ROOT, "particle %s age %d alpha %.2f%n", particle.getClass().getSimpleName(), particle.age(), particle.alpha()));
		}
	}
}
