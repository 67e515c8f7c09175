// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority; a goal starts only when no running goal of the same or a higher priority holds one of its controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
	private final List<Entry> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
	}

	public void method_6275() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.method_6266()) {
				entry.running = false;
				entry.goal.method_6270();
			}
		}
		for (Entry entry : goals) {
			if (entry.running || !canReplaceAll(entry) || !entry.goal.method_6264()) continue;
			for (Entry other : goals) {
				if (other.running && other.holdsAny(entry)) {
					other.running = false;
					other.goal.method_6270();
				}
			}
			entry.running = true;
			entry.goal.method_6269();
		}
		for (Entry entry : goals) {
			if (entry.running) entry.goal.method_6268();
		}
	}

	private boolean canReplaceAll(Entry entry) {
		return goals.stream().noneMatch(other -> other.running && other.holdsAny(entry) && other.priority <= entry.priority);
	}

	private static class Entry {
		private final int priority;
		private final class_1352 goal;
		private boolean running;

		private Entry(int priority, class_1352 goal) {
			this.priority = priority;
			this.goal = goal;
		}

		private boolean holdsAny(Entry other) {
			return goal.method_6271().stream().anyMatch(other.goal.method_6271()::contains);
		}
	}
}
