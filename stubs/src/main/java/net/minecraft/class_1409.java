// Stand-in for Minecraft's MobNavigation (class_1409): ground navigation.
package net.minecraft;

public class class_1409 extends class_1408 {
	public class_1409(class_1308 entity, class_1937 world) {
		super(entity, world);
	}

	protected class_13 method_6336(int range) {
		return new class_13(new class_8(), range);
	}
}
