// Stand-in for Minecraft's BossBar (class_1259): a name and a percent.
package net.minecraft;

public abstract class class_1259 {
	private final class_2561 name;
	protected float field_5774 = 1.0F;

	protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
		// Color and style are ignored here, where Minecraft's BossBar stores them.
		this.name = name;
	}

	public void method_5408(float percent) {
		field_5774 = percent;
	}

	public float method_5412() {
		return field_5774;
	}

	public class_2561 method_5414() {
		return name;
	}

	public enum class_1260 {
		field_5788
	}

	public enum class_1261 {
		field_5795
	}
}
