// Stand-in for Minecraft's MobEntityRenderer (class_927) with LivingEntityRenderer's drawing: the model posed by setAngles, drawn with the entity's texture.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
	protected final M field_4737;

	public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.field_4737 = model;
		this.field_4673 = shadowRadius;
	}

	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		matrices.method_22905(-1.0F, -1.0F, 1.0F);
		matrices.method_22904(0.0, -1.501F, 0.0);
		// Unlike Minecraft's LivingEntityRenderer, limb swing, head yaw and body rotation stay
		// zero, and no feature layers are drawn.
		field_4737.method_2819(entity, 0.0F, 0.0F, entity.field_6012 + tickDelta, 0.0F, entity.method_36455());
		field_4737.method_2828(matrices, vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity))), light, 655360, 1.0F, 1.0F, 1.0F, 1.0F);
		matrices.method_22909();
	}
}
