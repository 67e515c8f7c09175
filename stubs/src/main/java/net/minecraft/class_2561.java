// Stand-in for Minecraft's Text (class_2561): literal or translated from assets/<ns>/lang/en_us.json of a namespace named in the key (a missing key shows the key).
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String key;
	private final boolean translated;

	private class_2561(String key, boolean translated) {
		this.key = key;
		this.translated = translated;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public String getString() {
		if (!translated) return key;
		// Looks the key up only in the language files named by its dot-separated segments, whereas
		// Minecraft merges the files of every namespace.
		for (String namespace : key.split("\\.")) {
			String text = LANGUAGES.computeIfAbsent(namespace, class_2561::load).get(key);
			if (text != null) return text;
		}
		return key;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> load(String namespace) {
		var stream = class_2561.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		if (stream == null) return Map.of();
		try (Reader reader = new InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, Map.class);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	@Override
	public String toString() {
		return getString();
	}
}
