// Stand-in for DataFixerUpper's Codec: only the shape that the particle types declare; nothing encodes through it.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Float> FLOAT = new Codec<>() {};
	Codec<Integer> INT = new Codec<>() {};
	Codec<Double> DOUBLE = new Codec<>() {};

	default Field<A> fieldOf(String name) {
		return new Field<>();
	}

	class Field<A> {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
			return new RecordCodecBuilder<>();
		}
	}
}
