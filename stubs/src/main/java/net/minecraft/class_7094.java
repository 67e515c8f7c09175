// Stand-in for Minecraft's AnimationState (class_7094): when an animation started and how long it has run.
package net.minecraft;

import java.util.function.Consumer;

public class class_7094 {
	private long updatedAt = Long.MAX_VALUE;
	private long timeRunning;

	public void method_41322(int age) {
		updatedAt = age * 1000L / 20L;
		timeRunning = 0;
	}

	public void method_41324(int age) {
		if (!method_41327()) method_41322(age);
	}

	public void method_41325() {
		updatedAt = Long.MAX_VALUE;
	}

	public boolean method_41327() {
		return updatedAt != Long.MAX_VALUE;
	}

	public void method_43686(float animationProgress, float speedMultiplier) {
		if (!method_41327()) return;
		long now = (long) Math.floor(animationProgress * 1000.0F / 20.0F);
		timeRunning += (long) ((now - updatedAt) * speedMultiplier);
		updatedAt = now;
	}

	public void method_41323(Consumer<class_7094> consumer) {
		if (method_41327()) consumer.accept(this);
	}

	public long method_43687() {
		return timeRunning;
	}
}
