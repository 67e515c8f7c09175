package cybetro.lib.animation;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * Animation control for entities. Playback is gated on field_9236 of the entity's level, and when
 * that is false every method here does nothing.
 */
public interface CybetroAnimatable {

	/**
	 * Plays a given {@link CybetroAnimation}.
	 */
	default void playAnimation(class_1297 entity, CybetroAnimation animation) {
		// Both the level flag and shouldPlayAnimation must pass. The start tick handed to the
		// state is the entity's field_6012.
		if (entity.method_37908().field_9236 && shouldPlayAnimation(entity, animation)) {
			animation.getState().method_41322(entity.field_6012);
		}
	}
	
	/**
	 * Plays a given {@link CybetroAnimation}, if it is not already playing.
	 */
	default void playAnimationIfStopped(class_1297 entity, CybetroAnimation animation) {
		// Same gate as playAnimation. Only the state call differs: method_41324 here instead of
		// method_41322.
		if (entity.method_37908().field_9236 && shouldPlayAnimation(entity, animation)) {
			animation.getState().method_41324(entity.field_6012);
		}	
	}

	/**
	 * Stops a given {@link CybetroAnimation}.
	 */
	default void stopAnimation(class_1297 entity, CybetroAnimation animation) {
		// Stopping skips shouldPlayAnimation, so an animation can still be stopped on an entity
		// that no longer passes it, such as a dead one.
		if (entity.method_37908().field_9236) {
			animation.getState().method_41325();
		}
	}

	/**
	 * Looks up the {@link CybetroAnimation} with the given id among the animations stored in the {@code CybetroAnimatable} and plays it.
	 */
	default void playAnimation(class_1297 entity, class_2960 location) {
		var animation = getAnimation(location);
		this.playAnimation(entity, animation);
	}

	/**
	 * Looks up the {@link CybetroAnimation} with the given id among the animations stored in the {@code CybetroAnimatable} and plays it, if it is not already playing.
	 * Otherwise, continues playing the current animation as normal.
	 */
	default void playAnimationIfStopped(class_1297 entity, class_2960 location) {
		var animation = getAnimation(location);
		this.playAnimationIfStopped(entity, animation);
	}

	/**
	 * Looks up the {@link CybetroAnimation} with the given id among the animations stored in the {@code CybetroAnimatable} and stops it.
	 */
	default void stopAnimation(class_1297 entity, class_2960 location) {
		var animation = getAnimation(location);
		this.stopAnimation(entity, animation);
	}
	
	/**
	 * Whether the entity meets the given conditions and, as such, should play the given animation. 
	 * Returns whether the entity is alive by default.
	 */
	default boolean shouldPlayAnimation(class_1297 entity, CybetroAnimation animation) {
		return entity.method_5805();
	}
	
	/**
	 * Linear scan in list order. The first id match wins, and null is returned when nothing
	 * matches.
	 */
	@Nullable
	default CybetroAnimation getAnimation(class_2960 animationId) {
		for (CybetroAnimation animation : this.getAnimations()) {
			if (animation.getId().equals(animationId)) {
				return animation;
			}
		}

		return null;
	}
	
	/**
	 * Returns a list of animations for this animatable.
	 */
	List<CybetroAnimation> getAnimations();
}
