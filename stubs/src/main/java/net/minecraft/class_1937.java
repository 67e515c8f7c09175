// Stand-in for Minecraft's World (class_1937): the entities of one side, looked up by id and by class in a box; flat ground at y = 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = class_5819.method_43047();
	protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	/**
	 * Always succeeds in this stub and replaces any entity with the same id.
	 */
	public boolean method_8649(class_1297 entity) {
		entities.put(entity.method_5628(), entity);
		return true;
	}

	public class_1297 method_8469(int id) {
		return entities.get(id);
	}

	public List<class_1297> entities() {
		return new ArrayList<>(entities.values());
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities.values()) {
			if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, e -> true);
	}

	/**
	 * Always null in this stub, whereas a Minecraft server world returns its server.
	 */
	public net.minecraft.server.MinecraftServer method_8503() {
		return null;
	}

	public void tickEntities() {
		for (class_1297 entity : entities()) {
			if (!entity.method_31481()) entity.method_5773();
		}
		entities.values().removeIf(class_1297::method_31481);
	}
}
