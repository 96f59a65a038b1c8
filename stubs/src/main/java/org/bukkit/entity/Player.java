// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	
	public boolean op;
	public Set<String> permissions = new HashSet<String>();
	public Location location;
	
	public Player(String name) {
		super(name);
	}
	
	/**
	 * Ignores op, unlike Bukkit, where ops usually hold undeclared permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public boolean isOp() {
		return op;
	}
	
	public World getWorld() {
		return location.world;
	}
	
	public Location getLocation() {
		return location;
	}
}
