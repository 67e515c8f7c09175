// Stand-in for Minecraft's NbtCompound (class_2487): a map of named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public int method_10550(String key) {
		// Only an Integer value counts in this stub; Minecraft also reads other numeric tags.
		return values.get(key) instanceof Integer i ? i : 0;
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}
}
