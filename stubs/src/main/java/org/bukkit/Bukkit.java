// Stand-in for the Bukkit server and its plugin manager.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Starts the plugin named in plugin.yml, then replays stdin moves (/command, tp x y z, damage),
 * printing the player's location after each.
 */
public class Bukkit {
	private static final World WORLD = () -> "world";
	private static String pluginYml;
	private static JavaPlugin plugin;
	private static List<Listener> listeners;
	public static Bukkit getServer() { return new Bukkit(); }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static CommandSender getConsoleSender() { return new CommandSender(); }
	public World getWorld(String name) { return WORLD.getName().equals(name) ? WORLD : null; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static boolean dispatchCommand(CommandSender sender, String name) {
		if (pluginYml.contains("\n  " + name + ":")) return plugin.onCommand(sender, () -> name, name, new String[0]);
		sender.sendMessage("Unknown command: " + name);
		return false;
	}

	public static void main(String[] args) throws Exception {
		pluginYml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
		listeners = new ArrayList<>();
		plugin = (JavaPlugin) Class.forName(pluginYml.replaceAll("(?s).*\nmain: (\\S+).*", "$1")).getConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player(List.of(args));
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String move = in.next();
			if (move.startsWith("/")) dispatchCommand(player, move.substring(1));
			if (move.equals("tp")) player.teleport(new Location(WORLD, in.nextDouble(), in.nextDouble(), in.nextDouble()));
			if (move.equals("damage")) {
				EntityDamageEvent event = new EntityDamageEvent(player);
				// Every @EventHandler method gets the event, whatever its parameter type, unlike
				// Bukkit.
				for (Listener listener : listeners)
					for (var method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				System.out.println("Damage cancelled: " + event.isCancelled());
			}
			System.out.println("Player at " + player.getLocation());
		}
	}
}
