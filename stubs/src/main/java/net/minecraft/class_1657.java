// Stand-in for Minecraft's PlayerEntity (class_1657): an inventory filled by giveItemStack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();

	protected class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	public static class_5132.class_5133 method_26956() {
		return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1);
	}

	/**
	 * Never fails in this stub, unlike Minecraft, which can refuse a full inventory.
	 */
	public boolean method_7270(class_1799 stack) {
		host.Host.event("give " + stack + " to " + this);
		return inventory.add(stack);
	}
}
