// Stand-in for Minecraft's RevengeGoal (class_1399): nothing here records attackers, so it never starts.
package net.minecraft;

public class class_1399 extends class_1352 {
	public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
	}

	public boolean method_6264() {
		return false;
	}
}
