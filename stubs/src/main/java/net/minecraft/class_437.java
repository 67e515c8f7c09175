// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25393() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	/**
	 * This stub handles only Escape, while Minecraft's screen also moves focus with Tab and the
	 * arrow keys.
	 */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && method_25422()) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25422() {
		return true;
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25419() {
		class_310.method_1551().method_1507(null);
	}

	public void method_25432() {
	}
}
