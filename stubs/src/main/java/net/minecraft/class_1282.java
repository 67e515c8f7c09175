// Stand-in for Minecraft's DamageSource (class_1282): its damage type tags and the attacker.
package net.minecraft;

import java.util.Set;

public class class_1282 {
	private final Set<class_6862<?>> tags;
	private final class_1297 attacker;

	public class_1282(Set<class_6862<?>> tags, class_1297 attacker) {
		this.tags = tags;
		this.attacker = attacker;
	}

	public boolean method_48789(class_6862<?> tag) {
		return tags.contains(tag);
	}

	public class_1297 method_5529() {
		return attacker;
	}
}
