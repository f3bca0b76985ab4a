// Stand-in for the Bukkit server. Input lines: "Name:permission,..." or "Name command args".
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void run(String line) {
		String[] words = line.split(" ");
		if (words.length == 1) {
			List<String> parts = List.of(line.split("[:,]"));
			players.put(parts.get(0).toLowerCase(), new Player(parts.get(0), parts.subList(1, parts.size()), new ArrayList<>()));
			return;
		}
		CommandSender sender = getPlayerExact(words[0]);
		// An unknown command gives null here, so the next line throws, unlike Bukkit, which
		// answers with an unknown-command message.
		Command command = commands.get(words[1].toLowerCase());
		command.executor.onCommand(sender != null ? sender : new CommandSender() {}, command, words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws Exception {
		((JavaPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance()).onEnable();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::run);
	}
}
