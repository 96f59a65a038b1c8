// Stands in for Bukkit's Material (AIR for a block never set).
package org.bukkit;

public enum Material {
	GRASS, GRASS_PATH, DIRT, AIR
}
