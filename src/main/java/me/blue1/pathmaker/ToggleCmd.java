/*
 * Toggles a player in or out of the static users list when they run the path command, if they hold
 * the pathmaker.use permission or are an operator; the move listener reads this list on each move
 * to decide whether to turn nearby grass into grass path.
 */
package me.blue1.pathmaker;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleCmd implements CommandExecutor {
	
	/**
	 * Static, so one list is shared by all instances and read from the move listener.
	 */
	public static List<Player> users = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String prefix = ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "PathMaker" + ChatColor.GRAY + "] ";
		
		// only players can toggle PathMaker
		if(!(sender instanceof Player)) {
			return true;
		}
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("path")) {
			if(p.hasPermission("pathmaker.use") || p.isOp()) {
				
				if(!users.contains(p)) {
					users.add(p);
					p.sendMessage(prefix + ChatColor.GOLD + "You have turned on PathMaker");
				}
				
				else if(users.contains(p)) {
					users.remove(p);
					p.sendMessage(prefix + ChatColor.GOLD + "You have turned off PathMaker");
				}
			}
			
			else {
				// if player does NOT have permission to use command
				p.sendMessage(prefix + ChatColor.DARK_RED + "You do not have permission to use this command!");
			}
		}
		// Returning true on every path tells Bukkit never to send the command's usage text.
		return true;
	}

}
