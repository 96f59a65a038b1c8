/*
 * Loads the built plug-in into the stub Server, redirects System.out, and replays scripted lines
 * ("op", "set", "/path", "move", "show") through it, checking the exact text printed. Before each
 * test the static ToggleCmd.users is cleared so a toggle from one test does not carry into the
 * next; after each test the real System.out is put back.
 */
package me.blue1.pathmaker;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PathMakerTest {
	
	private static final String PREFIX = ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "PathMaker" + ChatColor.GRAY + "] ";
	private static final String TURNED = PREFIX + ChatColor.GOLD + "You have turned ";
	
	private Server server = new Server();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout = System.out;
	
	// enables PathMaker from its plugin.yml
	@Before
	public void enable() throws Exception {
		ToggleCmd.users.clear();
		// Reads plugin.yml from the compiled classes folder, so the tests need a build that has
		// copied the resources there.
		server.load("target/classes");
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	
	@After
	public void restore() {
		System.setOut(stdout);
	}
	
	// plays the lines and gives what they printed
	private String play(String... lines) throws Exception {
		// Reset so only the output of these lines is returned; anything printed by earlier calls
		// is dropped.
		out.reset();
		for(String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}
	
	// a 5x5 grass field at y 64 around 0 0, shown after the lines
	private String field(String... lines) throws Exception {
		for(int x = -2; x <= 2; x++) {
			for(int z = -2; z <= 2; z++) {
				server.run("set " + x + " 64 " + z + " GRASS");
			}
		}
		play(lines);
		// Rows run z from -2 to 2 and letters run x from -2 to 2, so the middle letter of the
		// middle row is block 0 64 0.
		return play("show 64 -2 -2 2 2");
	}
	
	@Test
	public void operatorAndPermittedPlayerToggle() throws Exception {
		play("op alex");
		server.player("sam").permissions.add("pathmaker.use");
		for(String name : new String[] { "alex", "sam" }) {
			assertEquals(name + ": " + TURNED + "on PathMaker\n" + name + ": " + TURNED + "off PathMaker\n", play(name + " /path", name + " /path"));
		}
	}
	
	@Test
	public void othersAreRefusedAndConsoleGetsNothing() throws Exception {
		assertEquals("kim: " + PREFIX + ChatColor.DARK_RED + "You do not have permission to use this command!\n", play("kim /path"));
		assertEquals("", play("/path"));
	}
	
	// kim, who has it off, walks there first
	@Test
	public void walkingOverGrassMakesPatch() throws Exception {
		assertEquals("GGGGG\nGPPPG\nGPPPG\nGPPPG\nGGGGG\n", field("kim move 1.5 65 1.5", "op alex", "alex /path", "alex move 0.5 65 0.5"));
	}
	
	@Test
	public void standingOnPathWidensOverGrassOnly() throws Exception {
		assertEquals("GGGGG\nGPPPG\nGPPDG\nGPPPG\nGGGGG\n",
				field("set 0 64 0 GRASS_PATH", "set 1 64 0 DIRT", "op alex", "alex /path", "alex move 0.5 64.9375 0.5"));
	}
}
