package me.blue1.pathmaker;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listens to every player move, but only changes blocks for players currently in ToggleCmd.users.
 */
public class MoveListener implements Listener {

	/**
	 * One entry is added per move event for the block beneath a toggled player, so repeats are
	 * kept, and every event re-checks the whole list.
	 */
	public List<Block> blocks = new ArrayList<Block>();
	/**
	 * Holds the block at the player's feet, collected in the same way as blocks.
	 */
	public List<Block> paths = new ArrayList<Block>();
	

	// if the user has PathMaker on, turns grass around the blocks they walked on into grass path
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		World w = p.getWorld();
		
		// player's current block X, Y, Z
		int x = p.getLocation().getBlockX();
		int y = p.getLocation().getBlockY();
		int z = p.getLocation().getBlockZ();
		
		// location beneath the player's feet and at the player's feet
		Location loc = new Location(w, x, y - 1, z);
		// Same column one level above loc, so the paths loop works on the layer above the blocks
		// loop.
		Location loc2 = new Location(w, x, y, z);
		
		// This reads the static list that ToggleCmd fills, so players who never ran /path add
		// nothing here.
		if(ToggleCmd.users.contains(p)) {
			
			// add block under players feet to blocks list
			blocks.add(loc.getBlock());
			
			// add block at players feet to paths list
			paths.add(loc2.getBlock());
			
			// iterating through the blocks list
			for(Block each : blocks) {
				// if type is grass on loc list
				if(each.getType() == Material.GRASS) {
					// set to grass path
					each.setType(Material.GRASS_PATH);
					
					// statements for each direction
					if(each.getRelative(BlockFace.NORTH).getType() == Material.GRASS) {
						// Neighbours are only widened in the same pass that converts the centre
						// block. Afterwards it is GRASS_PATH and fails the check above, so a grass
						// block walked over gives at most a 3x3 patch of 9 path blocks.
						each.getRelative(BlockFace.NORTH).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.EAST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.NORTH_WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.NORTH_WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH_WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH_WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.NORTH_EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.NORTH_EAST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH_EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH_EAST).setType(Material.GRASS_PATH);
					}
				}
			}
			
			// Widening here happens only when the feet block is already GRASS_PATH. Only GRASS
			// neighbours change, so other blocks stay as they are.
			for(Block each : paths) {
				// if type is grass path on path (loc2) list
				if(each.getType() == Material.GRASS_PATH) {
					// statements for each direction
					if(each.getRelative(BlockFace.NORTH).getType() == Material.GRASS) {
						each.getRelative(BlockFace.NORTH).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.EAST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.NORTH_WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.NORTH_WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH_WEST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH_WEST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.NORTH_EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.NORTH_EAST).setType(Material.GRASS_PATH);
					}
					
					if(each.getRelative(BlockFace.SOUTH_EAST).getType() == Material.GRASS) {
						each.getRelative(BlockFace.SOUTH_EAST).setType(Material.GRASS_PATH);
					}
				}
			}
		}
	}
}
