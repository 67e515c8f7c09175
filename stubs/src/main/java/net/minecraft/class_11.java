// Stand-in for Minecraft's Path (class_11).
package net.minecraft;

import java.util.List;

public class class_11 {
	private final List<class_9> nodes;
	private final class_2338 target;
	private final boolean reachesTarget;
	private int currentNodeIndex;

	public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) {
		this.nodes = nodes;
		this.target = target;
		this.reachesTarget = reachesTarget;
	}

	public int method_38() {
		return nodes.size();
	}

	public class_9 method_40(int index) {
		return nodes.get(index);
	}

	public int method_39() {
		return currentNodeIndex;
	}

	public void method_44() {
		currentNodeIndex++;
	}

	public boolean method_46() {
		return currentNodeIndex >= nodes.size();
	}

	public class_2338 method_48() {
		return target;
	}

	public boolean method_21655() {
		return reachesTarget;
	}

	public class_243 method_47(class_1297 entity, int index) {
		class_9 node = nodes.get(index);
		double offset = (int) (entity.method_17681() + 1.0F) * 0.5;
		return new class_243(node.field_40 + offset, node.field_39, node.field_38 + offset);
	}
}
