// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions, List<String> messages) implements CommandSender {
	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Exact list match only; Bukkit also applies permission defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + "> " + message);
	}
}
