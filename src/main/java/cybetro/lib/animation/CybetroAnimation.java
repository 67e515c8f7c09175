package cybetro.lib.animation;

import net.minecraft.class_2960;
import net.minecraft.class_7094;
import net.minecraft.class_7184;

public class CybetroAnimation {

	private final class_2960 id;
	private final class_7094 state = new class_7094();
	/**
	 * The definition holding a loaded animation's keyframes. 
	 * It is {@code null} by default, and will not be set at all if it is not loaded.
	 */
	private class_7184 definition;
	
	public CybetroAnimation(CybetroAnimatable animatable, class_2960 id) {
		this.id = id;

		// id is assigned above because this check reads it. The instance joins the animatable's
		// list only if no entry has the same id, so getAnimations must return a mutable list. A
		// duplicate stays unlisted and keeps its own separate state.
		if (animatable.getAnimations().stream().noneMatch(animation -> animation.getId().equals(this.getId()))) {
			animatable.getAnimations().add(this);
		}
	}
	
	public class_2960 getId() {
		return this.id;
	}
	
	public class_7094 getState() {
		return this.state;
	}
	
	/**
	 * Returns the definition holding a loaded animation's keyframes.
	 * Returns {@code null} by default, and will continue to do so if the animation is not loaded.
	 */
	public class_7184 getDefinition() {
		return this.definition;
	}

	/**
	 * Sets the definition holding the animation's keyframes.
	 */
	public void setDefinition(class_7184 definition) {
		this.definition = definition;
	}
}
