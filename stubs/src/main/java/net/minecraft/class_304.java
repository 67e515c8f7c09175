// Stand-in for Minecraft's KeyBinding (class_304): a press of its key counts for wasPressed.
package net.minecraft;

public class class_304 {
	private final String translationKey;
	private final int code;
	private final String category;
	private int timesPressed;

	/**
	 * This stub's constructor registers the binding nowhere, unlike Minecraft's.
	 */
	public class_304(String translationKey, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	public String method_1431() {
		return translationKey;
	}

	public String method_1423() {
		return category;
	}

	public int code() {
		return code;
	}

	public void press() {
		timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}
}
