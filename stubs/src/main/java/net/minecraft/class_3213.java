// Stand-in for Minecraft's ServerBossBar (class_3213): the players who see it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3213 extends class_1259 {
	public static final List<class_3213> ALL = new ArrayList<>();
	private final List<class_3222> players = new ArrayList<>();

	public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
		super(name, color, style);
		ALL.add(this);
	}

	public void method_14088(class_3222 player) {
		// This stub keeps a player added twice, where Minecraft holds its players in a set.
		players.add(player);
	}

	public void method_14089(class_3222 player) {
		players.remove(player);
	}

	public List<class_3222> method_14092() {
		return players;
	}
}
