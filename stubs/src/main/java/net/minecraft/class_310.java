// Stand-in for Minecraft's MinecraftClient (class_310): the singleton with the player, world, screen, text renderer, options and particle engine.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final class_315 field_1690 = new class_315();
	public final class_702 field_1713 = new class_702();
	private final class_4599 bufferBuilders = new class_4599();
	private final class_776 blockRenderManager = new class_776();
	private final class_5599 entityModelLoader = new class_5599();
	private final class_3300 resourceManager = new class_3300();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		if (field_1755 != null) {
			field_1755.method_25432();
			host.Host.event("screen closed " + field_1755.getClass().getSimpleName());
		}
		field_1755 = screen;
		if (screen != null) {
			host.Host.event("screen opened " + screen.getClass().getSimpleName());
			// In this stub every screen gets a fixed 427 by 240 size, where Minecraft passes the
			// scaled window size.
			screen.method_25423(this, 427, 240);
		}
	}

	public class_4599 method_22940() {
		return bufferBuilders;
	}

	public class_776 method_1541() {
		return blockRenderManager;
	}

	public class_5599 method_31974() {
		return entityModelLoader;
	}

	public class_3300 method_1478() {
		return resourceManager;
	}

	/**
	 * This stub runs the task at once, while Minecraft queues it when called off the render
	 * thread.
	 */
	public void execute(Runnable task) {
		task.run();
	}
}
