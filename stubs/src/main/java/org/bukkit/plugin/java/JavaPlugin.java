// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private final File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
	private YamlConfiguration config;

	public abstract void onEnable();

	public Command getCommand(String name) {
		// Unlike Bukkit, which gives null for commands absent from plugin.yml, any name is
		// created.
		return Bukkit.commands.computeIfAbsent(name.toLowerCase(), key -> new Command());
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			getConfig().save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
