/*
 * Exercises each of the 18 cybetro particle types listed in TYPES. One test spawns each type
 * through the host's particle command and follows how the particles age and die. The other
 * round-trips each type's data through its text form and its network buffer, and checks that
 * malformed text raises CommandSyntaxException both directly and through the host.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import host.Host;
import io.netty.buffer.Unpooled;
import net.minecraft.class_1297;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3940;
import net.minecraft.class_703;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ParticleTest {
	/**
	 * Each row gives the registry path, the text arguments and the simple class name of the
	 * particle the client should create. A %d is filled with an entity id: the summoned mob's in
	 * the spawn test and 42 in the round-trip test. Numbers are written with the digits the text
	 * form prints back, since the round trip compares strings. Several types share a class, so
	 * class names repeat.
	 */
	private static final String[][] TYPES = {
		{"trail", "255 0 0", "TrailParticle"}, {"orb_lightning", "255 255 0 1.50", "OrbLightningParticle"},
		{"entity_trail", "0 255 0 %d", "EntityTrailParticle"}, {"block_lightning", "0 0 255", "BlockLightningParticle"},
		{"spin_trail", "255 255 255 1.00 0.30", "SpinTrailParticle"}, {"scorch", "", "ScorchParticle"}, {"duck", "", "DuckParticle"},
		{"duck_flame", "", "class_687"}, {"vertical_ripple", "0.00 90.00 0.00", "VerticalRippleParticle"},
		{"horizontal_ripple", "", "HorizontalRippleParticle"}, {"large_vertical_ripple", "10.50 45.00 0.00", "LargeVerticalRippleParticle"},
		{"large_horizontal_ripple", "", "LargeHorizontalRippleParticle"}, {"duck_vertical_ripple", "1.00 2.00 3.00", "DuckVerticalRippleParticle"},
		{"duck_horizontal_ripple", "", "HorizontalRippleParticle"}, {"duck_large_vertical_ripple", "-1.25 0.00 7.00", "DuckLargeVerticalRippleParticle"},
		{"duck_large_horizontal_ripple", "", "LargeHorizontalRippleParticle"}, {"eye_trail", "255 0 255 %d 0.25", "EyeTrailParticle"},
		{"rainbow_trail", "1 2 3 %d", "RainbowParticle"}};

	private static List<class_703> alive(Host host, String name) {
		// Matches by simple class name, so it also counts the other types of a shared class;
		// HorizontalRippleParticle covers both horizontal_ripple and duck_horizontal_ripple.
		return host.client.field_1713.particles.stream().filter(p -> p.getClass().getSimpleName().equals(name)).toList();
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_2394> T read(String id, String data) throws CommandSyntaxException {
		class_2396<T> type = (class_2396<T>) class_7923.field_41180.method_10223(new class_2960("cybetro", id));
		// A leading space is put before non-empty data to match what Host.particle hands the
		// reader, and empty data gives an empty string.
		return type.method_10298().method_10296(type, new StringReader(data.isEmpty() ? "" : " " + data));
	}

	@Test
	void everyTypeMakesItsParticleWhichTicksAndDies() throws Exception {
		Host host = Host.start();
		host.run("summon cybetro:example_mob 0 0 5");
		class_1297 mob = host.serverWorld.entities().get(1);
		for (String[] type : TYPES) {
			String out = host.run("particle 0 1 0 cybetro:" + type[0] + " " + type[1].formatted(mob.method_5628()));
			// The output must be exactly one indented event line, so each type spawns one particle
			// of the expected class and logs nothing else.
			assertEquals("  particle added " + type[2] + "\n", out);
		}
		// One particle per TYPES row.
		assertEquals(18, host.client.field_1713.particles.size());
		host.run("tick 2");
		class_3940 ripple = (class_3940) alive(host, "VerticalRippleParticle").get(0);
		float scale = ripple.scale(), alpha = ripple.alpha();
		host.run("tick 4");
		// Between tick 2 and tick 6 the vertical ripple must grow and fade.
		assertTrue(ripple.scale() > scale && ripple.alpha() < alpha);
		host.run("tick 10");
		// By tick 16 these ripples are gone, while the single duck particle lives until somewhere
		// in the next five ticks.
		for (String ripples : new String[] {"VerticalRippleParticle", "HorizontalRippleParticle", "LargeHorizontalRippleParticle", "DuckLargeVerticalRippleParticle"}) {
			assertTrue(alive(host, ripples).isEmpty(), ripples);
		}
		assertEquals(1, alive(host, "DuckParticle").size());
		host.run("tick 5");
		assertTrue(alive(host, "DuckParticle").isEmpty());
		for (String trail : new String[] {"EyeTrailParticle", "EntityTrailParticle"}) {
			// After 21 ticks the eye and entity trails, both given the mob's id, sit within 1.5 of
			// the mob's method_33571 point.
			assertTrue(alive(host, trail).get(0).pos().method_1020(mob.method_33571()).method_1033() < 1.5, trail);
		}
		host.run("tick 38");
		assertEquals(1, alive(host, "ScorchParticle").size());
		// The scorch is still alive at tick 59. After the mob is removed with method_31472, the
		// scorch and the three trails given its id are all gone within two ticks.
		mob.method_31472();
		host.run("tick 2");
		assertTrue(alive(host, "ScorchParticle").isEmpty());
		assertTrue(alive(host, "EyeTrailParticle").isEmpty() && alive(host, "EntityTrailParticle").isEmpty() && alive(host, "RainbowParticle").isEmpty());
	}

	@Test
	void dataSurvivesTheTextAndNetworkFormsAndBadTextIsASyntaxError() throws Exception {
		Host.start();
		for (String[] type : TYPES) {
			String data = type[1].formatted(42);
			class_2394 effect = read(type[0], data);
			// The printed form is the id followed by the same arguments, and trim drops the
			// trailing space for types with no data.
			assertEquals(("cybetro:" + type[0] + " " + data).trim(), effect.method_10293());
			class_2540 buf = new class_2540(Unpooled.buffer());
			effect.method_10294(buf);
			assertEquals(effect, read2(effect.method_10295(), buf));
			// No bytes may be left unread, so the writer and reader must handle the same fields.
			assertFalse(buf.field_11695.isReadable());
		}
		assertThrows(CommandSyntaxException.class, () -> read("vertical_ripple", "0 x 0"));
		// spin_trail takes five values, as its TYPES row shows, so text with four is a syntax
		// error.
		assertThrows(CommandSyntaxException.class, () -> read("spin_trail", "1 2 3 1.0"));
		// The host catches the syntax error and prints it as an "error: " line instead of
		// throwing.
		assertTrue(Host.start().run("particle 0 0 0 cybetro:vertical_ripple 0 x 0").startsWith("error: "));
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_2394> T read2(class_2396<?> type, class_2540 buf) {
		return ((class_2396<T>) type).method_10298().method_10297((class_2396<T>) type, buf);
	}
}
