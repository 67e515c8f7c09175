// Stand-in for DataFixerUpper's RecordCodecBuilder: only the shape that the particle data codecs declare.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
	/**
	 * Never calls the builder and returns a codec with no behaviour, whereas the library builds a
	 * working codec from the function.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return new Codec<>() {};
	}

	public static class Instance<O> {
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
			return new P3<>();
		}

		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P4<>();
		}

		public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
			return new P5<>();
		}
	}

	public static class P3<O, A, B, C> {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, F3<A, B, C, O> function) {
			return new RecordCodecBuilder<>();
		}
	}

	public static class P4<O, A, B, C, D> {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, F4<A, B, C, D, O> function) {
			return new RecordCodecBuilder<>();
		}
	}

	public static class P5<O, A, B, C, D, E> {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, F5<A, B, C, D, E, O> function) {
			return new RecordCodecBuilder<>();
		}
	}

	public interface F3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public interface F4<A, B, C, D, R> {
		R apply(A a, B b, C c, D d);
	}

	public interface F5<A, B, C, D, E, R> {
		R apply(A a, B b, C c, D d, E e);
	}
}
