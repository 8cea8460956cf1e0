// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Permission checks read a fixed list. setFallDistance ignores its value, unlike Bukkit.
 */
public class Player extends CommandSender {
	private final List<String> permissions;
	private Location location = new Location(Bukkit.getServer().getWorld("world"), 0, 64, 0);
	public Player(List<String> permissions) { this.permissions = permissions; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public void setFallDistance(float distance) {}
	public void sendTitle(String title, String subtitle) { System.out.println(title + " / " + subtitle); }
}
