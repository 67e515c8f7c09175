// Stand-in for Minecraft's LookAtEntityGoal (class_1361): looks at the nearest entity of a class within range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
	protected final class_1308 field_6486;
	protected class_1297 field_6484;
	protected final float field_6482;
	private final Class<? extends class_1309> targetType;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.field_6486 = mob;
		this.targetType = targetType;
		this.field_6482 = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	/**
	 * Starts whenever an entity of the class is in range, with none of the random chance or look
	 * time limit of Minecraft.
	 */
	public boolean method_6264() {
		field_6484 = field_6486.method_37908().method_8390(targetType, field_6486.method_5829().method_1014(field_6482), e -> e != field_6486)
				.stream().min(Comparator.comparingDouble(field_6486::method_5858)).orElse(null);
		return field_6484 != null;
	}

	public boolean method_6266() {
		return field_6484.method_5805() && field_6486.method_5858(field_6484) <= field_6482 * field_6482;
	}

	public void method_6270() {
		field_6484 = null;
	}

	public void method_6268() {
		field_6486.method_5988().method_6226(field_6484, 10.0F, 40.0F);
	}
}
