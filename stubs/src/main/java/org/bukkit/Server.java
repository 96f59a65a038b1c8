// Stands in for a Bukkit server: loads a plug-in's jar, then plays lines of standard input in one world.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	private World world = new World();
	public Map<String, Command> commands = new HashMap<String, Command>();
	private Map<String, Player> players = new HashMap<String, Player>();
	private List<Listener> listeners = new ArrayList<Listener>();
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; ) {
			server.run(line);
		}
	}
	
	// reads main and the commands from the jar's plugin.yml, then enables main
	public void load(String jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() });
		BufferedReader yml = new BufferedReader(new InputStreamReader(loader.findResource("plugin.yml").openStream()));
		String main = null, section = "";
		for(String line; (line = yml.readLine()) != null; ) {
			if(line.matches("\\S.*")) {
				section = line;
			}
			if(line.startsWith("main:")) {
				main = line.substring(5).trim();
			}
			else if(section.equals("commands:") && line.matches("  \\S.*:")) {
				String name = line.trim().replace(":", "");
				commands.put(name, new Command(name));
			}
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}
	
	// the PluginManager, in Bukkit
	public Server getPluginManager() {
		return this;
	}
	
	/**
	 * The plug-in argument is ignored here, whereas Bukkit records it as the listener's owner.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if(w[0].equals("set")) {
			new Block(world, num(w[1]), num(w[2]), num(w[3])).setType(Material.valueOf(w[4]));
		}
		else if(w[0].equals("op")) {
			player(w[1]).op = true;
		}
		else if(w[0].equals("show")) {
			for(int z = num(w[3]); z <= num(w[5]); z++) {
				String row = "";
				for(int x = num(w[2]); x <= num(w[4]); x++) {
					// a letter per Material, in its order
					row += "GPD.".charAt(new Block(world, x, num(w[1]), z).getType().ordinal());
				}
				System.out.println(row);
			}
		}
		else if(line.contains("/")) {
			int at = w[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? new CommandSender("console") : player(w[0]);
			Command cmd = commands.get(w[at].substring(1));
			// Unlike Bukkit, this skips any permission that plugin.yml sets for the command and
			// drops the returned boolean, where Bukkit sends the usage text on false.
			cmd.executor.onCommand(sender, cmd, cmd.getName(), Arrays.copyOfRange(w, at + 1, w.length));
		}
		else if(w[1].equals("move")) {
			Player p = player(w[0]);
			p.location = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			for(Listener listener : listeners) {
				for(Method m : listener.getClass().getMethods()) {
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isAssignableFrom(PlayerMoveEvent.class)) {
						m.invoke(listener, new PlayerMoveEvent(p));
					}
				}
			}
		}
	}
	
	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n));
	}
	
	private static int num(String text) {
		return Integer.parseInt(text);
	}
}
