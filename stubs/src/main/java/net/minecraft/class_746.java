// Stand-in for Minecraft's ClientPlayerEntity (class_746), with the skin of AbstractClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_638 world) {
		super(world);
	}

	public class_2960 method_3117() {
		return new class_2960("textures/entity/player/wide/steve.png");
	}
}
