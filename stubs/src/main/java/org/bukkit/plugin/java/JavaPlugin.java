// Stand-in for Bukkit's JavaPlugin, its own config.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;

/**
 * Config is a map never saved to disk, and getConfigurationSection returns this plugin.
 */
public class JavaPlugin {
	private final Map<String, Object> config = new HashMap<>();
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public JavaPlugin getConfig() { return this; }
	public void set(String path, Object value) { config.put(path, value); }
	public String getString(String path) { return (String) config.get(path); }
	public double getDouble(String path) { return (Double) config.getOrDefault(path, 0.0); }
	public JavaPlugin getConfigurationSection(String path) { return config.keySet().stream().anyMatch(key -> key.startsWith(path + ".")) ? this : null; }
	public void saveConfig() {}
}
