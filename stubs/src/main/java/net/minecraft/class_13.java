// Stand-in for Minecraft's PathNodeNavigator (class_13): on flat open ground the path is the straight line of blocks to the nearest target.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class class_13 {
	public class_13(class_8 nodeMaker, int range) {
	}

	/**
	 * Builds a straight line at the start's height, ignoring blocks, distance and range
	 * multiplier, where Minecraft's navigator runs an A* search.
	 */
	public class_11 method_52(class_1950 world, class_1308 mob, Set<class_2338> positions, float followRange, int distance, float rangeMultiplier) {
		class_2338 start = mob.method_24515();
		class_2338 target = positions.stream().min(Comparator.comparingDouble(p -> Math.hypot(p.method_10263() - start.method_10263(), p.method_10260() - start.method_10260()))).orElse(null);
		if (target == null) return null;
		int dx = target.method_10263() - start.method_10263(), dz = target.method_10260() - start.method_10260();
		int steps = Math.max(Math.abs(dx), Math.abs(dz));
		if (steps > followRange) return null;
		List<class_9> nodes = new ArrayList<>();
		for (int i = 1; i <= steps; i++) {
			nodes.add(new class_9(start.method_10263() + Math.round((float) dx * i / steps), start.method_10264(), start.method_10260() + Math.round((float) dz * i / steps)));
		}
		return new class_11(nodes, target, true);
	}
}
