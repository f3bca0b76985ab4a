/*
 * Enables the plugin on the stub server, feeds it player and command lines, then compares recorded
 * chat and the config file. Players live in static maps, so each test re-registers the ones it
 * checks, which empties their messages.
 */
package de.caltavik;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;

public class ClearChatTest {
	/**
	 * Blank lines expected ahead of each clear announcement.
	 */
	static final String CLEARED = " \n".repeat(50);
	File config = new File("plugins/ClearChat/config.yml");

	@Before
	@After
	public void deleteConfig() {
		// Runs before and after each test so onEnable always finds no config file.
		config.delete();
	}

	void run(String... lines) {
		for (String line : lines) {
			Bukkit.run(line);
		}
	}

	String chat(String name) {
		return String.join("\n", Bukkit.getPlayerExact(name).messages());
	}

	@Test
	public void enableUsageConsoleAndClearAll() throws Exception {
		new ClearChat().onEnable();
		run("Alex:ClearChat.ClearOwn,ClearChat.ClearAll", "Bob:ClearChat.ClearOwn", "Console clearchat spam",
				"Alex clearchat", "Bob clearchat spam", "Alex clearchat spam now");
		assertEquals("# Plugin by Alex / Runner\n\nClearMessage: 'The Chat was cleared by {Player}! Reason: {Grund}'\n", Files.readString(config.toPath()));
		String cleared = CLEARED + "The Chat was cleared by Alex! Reason: spam now ";
		assertEquals("§cBenutzung: /ClearChat [Grund] \n§cBenutzung: /ClearChat p:[Player] [Grund] \n" + cleared, chat("Alex"));
		// Bob lacks ClearChat.ClearAll, so his plain clear is refused, yet Alex's later clear
		// still reaches him.
		assertEquals("§cDu darfst den Chat anderer nicht säubern!\n" + cleared, chat("Bob"));
	}

	@Test
	public void reloadUsesEditedMessage() throws Exception {
		new ClearChat().onEnable();
		run("Alex:ClearChat.ClearOwn,ClearChat.ClearAll");
		Files.writeString(config.toPath(), "ClearMessage: '&a{Grund}'");
		run("Alex clearchat reload", "Alex clearchat spam");
		assertEquals("§aConfig wurde neugeladen!\n" + CLEARED + "§aspam ", chat("Alex"));
	}

	@Test
	public void clearOneChat() {
		new ClearChat().onEnable();
		// Without p: the word Alex is read as a reason for clearing all chats, which Bob may not
		// do.
		run("Bob:ClearChat.ClearOwn", "Alex", "Bob clearchat p:Bob too much &spam", "Bob clearchat Alex");
		assertEquals(CLEARED + "The Chat was cleared by Bob! Reason: too much &spam \n§cDu darfst den Chat anderer nicht säubern!", chat("Bob"));
		assertEquals("", chat("Alex"));
	}
}
