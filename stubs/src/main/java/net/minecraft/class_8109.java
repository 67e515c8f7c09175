// Stand-in for Minecraft's DamageSources (class_8109): the sources the mod and the host deal.
package net.minecraft;

import java.util.Set;

public class class_8109 {
	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282(Set.of(), attacker);
	}

	/**
	 * The source entity is dropped here, while Minecraft keeps it as the direct source.
	 */
	public class_1282 method_48800(class_1297 source, class_1309 attacker) {
		return new class_1282(Set.of(), attacker);
	}

	public class_1282 method_48830() {
		return new class_1282(Set.of(), null);
	}

	public class_1282 method_48802(class_1657 attacker) {
		return new class_1282(Set.of(), attacker);
	}

	public class_1282 method_48813() {
		return new class_1282(Set.of(class_8103.field_42250), null);
	}

	public class_1282 method_48827() {
		return new class_1282(Set.of(class_8103.field_42246), null);
	}

	public class_1282 method_48824() {
		return new class_1282(Set.of(class_8103.field_42249), null);
	}

	public class_1282 method_51847() {
		return new class_1282(Set.of(class_8103.field_42242), null);
	}
}
