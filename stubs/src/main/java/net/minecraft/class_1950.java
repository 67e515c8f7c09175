// Stand-in for Minecraft's ChunkCache (class_1950): the region a path is searched in.
package net.minecraft;

public class class_1950 {
	public class_1950(class_1937 world) {
	}
}
