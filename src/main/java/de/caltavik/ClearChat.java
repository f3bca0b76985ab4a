/*
 * On enable, binds the ClearChat command to its executor and seeds the config with a default
 * clear-message template.
 */
package de.caltavik;

import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin{

	
	@Override
	public void onEnable() {
		System.out.println("Das ChatClear Plugin wurde aktiviert!");
		getCommand("ClearChat").setExecutor(new ClearChat_Command(this));
		
		//Config System
		getConfig().addDefault("ClearMessage", "The Chat was cleared by {Player}! Reason: {Grund}");
		
		// Writes missing defaults into the saved file.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Plugin by Alex / Runner");
		saveConfig();
		//Config System
	}
}
