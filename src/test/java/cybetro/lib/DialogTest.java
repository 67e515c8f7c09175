/*
 * Drives the mod's dialog through the host's text commands. Each test summons an example mob at 0
 * 0 5 and opens its DialogScreen with "use", then feeds key codes and ticks. It checks what the
 * screen drew, which packets and give commands went out, and the state of both the server mob and
 * its client copy. open() starts the host and sets the host and boss fields that gotDiamond and
 * the assertions read, so every test calls it first.
 */
package cybetro.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Host;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.screen.DialogScreen;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.dialog.DialogOption;
import cybetro.lib.entity.dialog.OptionDialog;
import cybetro.lib.util.MiscUtil;

class DialogTest {
	private Host host;
	private ExampleMobEntity boss;

	/**
	 * Takes the first example mob found around the server player, which works because open summons
	 * the only one.
	 */
	private DialogScreen open() throws Exception {
		host = Host.start();
		host.run("summon cybetro:example_mob 0 0 5");
		boss = host.serverWorld.method_18467(ExampleMobEntity.class, host.player.method_5829().method_1014(32)).get(0);
		assertTrue(host.run("use").contains("screen opened DialogScreen"));
		return (DialogScreen) host.client.field_1755;
	}

	private boolean gotDiamond() {
		// True once any stack in the server player's inventory holds the item
		// class_1802.field_8477, which the third option is expected to hand out.
		return host.player.inventory.stream().anyMatch(stack -> stack.method_7909() == class_1802.field_8477);
	}

	@Test
	void dialogOpensTypesAdvancesGivesTheChoiceAndCloses() throws Exception {
		open();
		host.run("tick 4");
		// The drawn list is matched by whole entries, so this proves that only "He" is shown after
		// four ticks and the line types out over time.
		assertTrue(host.lastFrame.drawn.contains("text He"));
		// A press while the line is still typing completes it instead of advancing, as the next
		// frame shows the whole greeting.
		host.run("key 257");
		host.run("tick");
		assertTrue(host.lastFrame.drawn.contains("text Hello, traveller."));
		host.run("tick 30");
		// 5.0 is the last coordinate of the summon at 0 0 5, so thirty ticks of dialog leave the
		// mob where it was placed.
		assertEquals(5.0, boss.method_23321());
		assertTrue(boss.method_5720().field_1350 < -0.99);
		host.run("key 257");
		host.run("tick 60");
		// Key 264 moves the selection down one place, as the next test shows, so two presses from
		// option 0 pick option 2, whose confirm sends the dialog packet and the reward.
		host.run("key 264");
		host.run("key 264");
		assertTrue(host.run("key 257").contains("packet cybetro:dialog to server"));
		assertTrue(gotDiamond());
		host.run("key 257");
		// After the reward a further press closes the screen, and both the server mob and its
		// client copy drop their dialog player, which is why a new use can open the dialog again.
		assertTrue(host.run("key 257").contains("screen closed DialogScreen"));
		assertNull(host.client.field_1755);
		assertNull(boss.getDialogPlayer());
		assertNull(((ExampleMobEntity) host.clientWorld.method_8469(boss.method_5628())).getDialogPlayer());
		assertTrue(host.run("use").contains("screen opened DialogScreen"));
	}

	@Test
	void enterFinishesBeforeAdvancingAndOptionsStopAtTheEnds() throws Exception {
		DialogScreen screen = open();
		assertFalse(host.run("key 257").contains("cybetro:dialog"));
		assertTrue(host.run("key 257").contains("cybetro:dialog"));
		host.run("key 265");
		assertEquals(0, screen.getSelectedOption());
		for (int i = 0; i < 5; i++) host.run("key 264");
		assertEquals(3, screen.getSelectedOption());
		host.run("key 257");
		assertTrue(host.run("key 257").contains("give minecraft:netherite_ingot"));
	}

	@Test
	void aFollowingOptionDialogStartsAtItsFirstOption() throws Exception {
		open();
		ExampleMobEntity clientBoss = (ExampleMobEntity) host.clientWorld.method_8469(boss.method_5628());
		OptionDialog fewer = new OptionDialog(1, class_2561.method_43470("Pick"), 0xffffff, 2, false)
				.addOption(new DialogOption(class_2561.method_43470("A"), 0xffffff, 2, false))
				.addOption(new DialogOption(class_2561.method_43470("B"), 0xffffff, 2, false));
		host.client.field_1755 = new DialogScreen(clientBoss, host.clientPlayer, List.of(clientBoss.getDialogList().get(1), fewer));
		for (int i = 0; i < 3; i++) host.run("key 264");
		host.run("key 257");
		host.run("key 257");
		host.run("key 257");
		assertTrue(host.run("key 257").contains("give minecraft:iron_ingot"));
	}

	@Test
	void secondUseAndWrongPlayerPacketDoNothing() throws Exception {
		open();
		assertEquals("", host.run("use"));
		MiscUtil.sendDialogPacket(257, boss.method_5628(), boss.method_5628(), 1, 2);
		assertFalse(gotDiamond());
		MiscUtil.sendDialogPacket(257, boss.method_5628(), host.clientPlayer.method_5628(), 1, 2);
		assertTrue(gotDiamond());
	}
}
