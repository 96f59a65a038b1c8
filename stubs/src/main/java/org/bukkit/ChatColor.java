// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GRAY, DARK_AQUA, GOLD, DARK_RED;
	
	@Override
	public String toString() {
		// the section sign, then the colour code of each, in their order
		return "\u00a7" + "7364".charAt(ordinal());
	}
}
