// Stand-in for Minecraft's MatrixStack (class_4587), over JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final ArrayDeque<class_4665> stack = new ArrayDeque<>();

	public class_4587() {
		stack.add(new class_4665(new Matrix4f()));
	}

	public void method_22903() {
		stack.addLast(new class_4665(new Matrix4f(stack.getLast().method_23761())));
	}

	public void method_22909() {
		stack.removeLast();
	}

	public class_4665 method_23760() {
		return stack.getLast();
	}

	public void method_22904(double x, double y, double z) {
		stack.getLast().method_23761().translate((float) x, (float) y, (float) z);
	}

	public void method_22905(float x, float y, float z) {
		stack.getLast().method_23761().scale(x, y, z);
	}

	public void method_22907(Quaternionf rotation) {
		stack.getLast().method_23761().rotate(rotation);
	}

	/**
	 * This stub holds only the position matrix; Minecraft's entry also keeps a normal matrix that
	 * rotation and scaling update.
	 */
	public record class_4665(Matrix4f method_23761) {
	}
}
