// Stand-in for Minecraft's LookControl (class_1333): turns the mob to face what it looks at.
package net.minecraft;

public class class_1333 {
	private final class_1308 entity;

	public class_1333(class_1308 entity) {
		this.entity = entity;
	}

	public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
		float yaw = (float) (Math.toDegrees(Math.atan2(target.method_23321() - entity.method_23321(), target.method_23317() - entity.method_23317())) - 90.0);
		entity.method_36456(yaw);
		entity.field_6283 = yaw;
	}
}
