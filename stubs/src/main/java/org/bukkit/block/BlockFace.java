// Stands in for Bukkit's BlockFace: north is -z, east +x.
package org.bukkit.block;

public enum BlockFace {
	NORTH(0, -1), SOUTH(0, 1), EAST(1, 0), WEST(-1, 0),
	NORTH_EAST(1, -1), NORTH_WEST(-1, -1), SOUTH_EAST(1, 1), SOUTH_WEST(-1, 1);
	
	public final int x, z;
	
	BlockFace(int x, int z) {
		this.x = x;
		this.z = z;
	}
}
