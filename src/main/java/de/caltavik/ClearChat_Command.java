/*
 * Handles the ClearChat command for players by checking permissions, then sending 50 blank lines
 * and the config's ClearMessage to one player or to everyone online. {Player} and {Grund} in the
 * template are filled from the sender and the arguments, and reload re-reads the config.
 */
package de.caltavik;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat_Command implements CommandExecutor{

	private ClearChat plugin;
	
	public ClearChat_Command(ClearChat main){
		plugin = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// Console and other non-player senders get no reply; returning true keeps Bukkit from
		// printing usage.
		if(!(sender instanceof Player)){
			return true;
		}
		
		
		Player p = (Player) sender;
		
		//Config System
		String format = plugin.getConfig().getString("ClearMessage");
		String grund = "";
		
		format = format.replace("{Player}", p.getName());
		// Turns & colour codes into the section sign Minecraft uses for formatting.
		format = format.replace("&", "§");
		
		
		if(args.length==0){
			//Command UseCorrect
			p.sendMessage(ChatColor.RED + "Benutzung: " + "/ClearChat [Grund] ");
			p.sendMessage(ChatColor.RED + "Benutzung: " + "/ClearChat p:[Player] [Grund] ");
			return true;
		}
		
		if(args.length>=1){
			
			if(args[0].equalsIgnoreCase("reload")){
				// Reload is guarded by the ClearOwn permission, not a separate one.
				if(!p.hasPermission("ClearChat.ClearOwn")){
				      p.sendMessage(ChatColor.RED + "Du darfst die Config nicht neuladen!");
				      return true;
				}
				plugin.reloadConfig();
				p.sendMessage(ChatColor.GREEN + "Config wurde neugeladen!");
				return true;
			}
			
			if(!p.hasPermission("ClearChat.ClearOwn")){
			      p.sendMessage(ChatColor.RED + "Du darfst deinen Chat nicht säubern!");
			      return true;
			}
			
			
			// The first argument, p: taken off, is tried as an online player name; if none matches, every
			// argument becomes the reason and all online players are cleared.
			Player target = Bukkit.getPlayerExact(args[0].replaceFirst("^p:", ""));
			if(target!=null){
				
				// Clearing oneself needs only ClearOwn; clearing any other named player also needs
				// ClearOther.
				if(target!=p && !p.hasPermission("ClearChat.ClearOther")){
				      p.sendMessage(ChatColor.RED + "Du darfst den Chat anderer nicht säubern!");
				      return true;
				}
				
				// The reason is every argument after the name, each followed by a space, so
				// "p:Steve spam ads" gives "spam ads ".
				for(int i = 1;i<args.length;i++){
					grund = grund + args[i] + " ";
				}
				format = format.replace("{Grund}", grund);
				// Fifty blank messages scroll earlier chat out of the visible window before the
				// notice.
				for(int i = 0;i<50;i++){
				target.sendMessage(" ");
				}
				target.sendMessage(format);
			}
			else{
				if(!p.hasPermission("ClearChat.ClearAll")){
				      p.sendMessage(ChatColor.RED + "Du darfst den Chat anderer nicht säubern!");
				      return true;
				}
				
				for(Player player:Bukkit.getOnlinePlayers()){
					for(int i = 0;i<args.length;i++){
						grund = grund + args[i] + " ";
					}
					format = format.replace("{Grund}", grund);
					for(int i = 0;i<50;i++){
						player.sendMessage(" ");
						}
				player.sendMessage(format);
				}
				return true;
			}
		}
		
		return true;
	}

}
