// Stand-in for Minecraft's EntityAnimationS2CPacket (class_2616).
package net.minecraft;

public record class_2616(int entityId, int animationId) implements class_2596 {
	public class_2616(class_1297 entity, int animationId) {
		this(entity.method_5628(), animationId);
	}
}
