// Stands in for Bukkit's Block.
package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	
	private final World world;
	private final int x, y, z;
	
	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public Material getType() {
		return world.getOrDefault(Arrays.asList(x, y, z), Material.AIR);
	}
	
	public void setType(Material type) {
		world.put(Arrays.asList(x, y, z), type);
	}
	
	/**
	 * Keeps y: these faces lack Bukkit's UP and DOWN.
	 */
	public Block getRelative(BlockFace face) {
		return new Block(world, x + face.x, y, z + face.z);
	}
}
