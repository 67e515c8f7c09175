// Stand-in for Minecraft's ResourceManager (class_3300): resources read from the classpath at assets/<ns>/<path>.
package net.minecraft;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_3300 {
	/**
	 * This stub reads only from the classpath, not from resource packs as Minecraft does.
	 */
	public BufferedReader openAsReader(class_2960 id) throws FileNotFoundException {
		InputStream stream = getClass().getClassLoader().getResourceAsStream("assets/" + id.method_12836() + "/" + id.method_12832());
		if (stream == null) throw new FileNotFoundException(id.toString());
		return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}
}
