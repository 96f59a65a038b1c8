package me.blue1.pathmaker;

import org.bukkit.plugin.java.JavaPlugin;

public class PathMaker extends JavaPlugin {
	
	// joins /path and the move listener to the server
	@Override
	public void onEnable() {
		getCommand("path").setExecutor(new ToggleCmd());
		getServer().getPluginManager().registerEvents(new MoveListener(), this);
	}

}
