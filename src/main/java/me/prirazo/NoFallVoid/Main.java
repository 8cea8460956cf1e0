/*
 * Keeps players from dying in the void on a Bukkit server: an admin saves a location with
 * /setvoidspawn, and a player who takes damage while below y = 0 is moved back there instead. The
 * command handler writes the world name and x, y, z into the plugin config and saves it. The
 * damage listener reads the same keys on every damage event, so a newly set spawn applies at once.
 * The listener only receives events after onEnable registers this object with the plugin manager.
 */
package me.prirazo.NoFallVoid;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "++++++++++++++++++++++++++++++++++++");

		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "         No Fall Void Enabled!");

		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "++++++++++++++++++++++++++++++++++++");

		Bukkit.getPluginManager().registerEvents(this, this);

	}


	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Checked before the command name, so the console is refused even for commands this method
		// would otherwise ignore.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNoFallVoid &f>> &4Only players can use that command!"));
			return true;
		}
		Player player = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("setvoidspawn")) {

			if (!(player.hasPermission("nofallvoid.setvoidspawn"))) {

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNoFallVoid &f>> &4You don't have permission for that command!"));
				return true;
			}


			// Yaw and pitch are not saved, so each teleport builds a Location without them and the
			// player lands facing the default direction.
			getConfig().set("voidspawn.world", player.getLocation().getWorld().getName());
			getConfig().set("voidspawn.x", player.getLocation().getX());
			getConfig().set("voidspawn.y", player.getLocation().getY());
			getConfig().set("voidspawn.z", player.getLocation().getZ());      
			saveConfig();

			player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "NoFallVoid " + ChatColor.WHITE + ">>" + ChatColor.GREEN + " Void Spawn has been set!");



		} else if(cmd.getName().equalsIgnoreCase("voidspawn")) {

			if (!(player.hasPermission("nofallvoid.voidspawn"))) {

				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNoFallVoid &f>> &4You don't have permission for that command!"));
				return true;
			}
			// The section exists once /setvoidspawn has run and the config was saved.
			if(getConfig().getConfigurationSection("voidspawn") == null) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNoFallVoid &f>> &4The spawn hasn't been set yet! Do &a/setvoidspawn"));
				return true;
			}
			World w = Bukkit.getServer().getWorld(getConfig().getString("voidspawn.world"));
			double x = getConfig().getDouble("voidspawn.x");
			double y = getConfig().getDouble("voidspawn.y");
			double z = getConfig().getDouble("voidspawn.z");
			player.teleport(new Location(w, x, y, z));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lNoFallVoid &f>> &aThis is the block where the players will teleport if they jump into the void!"));
		} 
		// Returning true on every path stops Bukkit from printing the command's usage message.
		return true;
	}

	// Catches players taking damage below y = 0 and sends them back to the void spawn (or /spawn if none is set).
	@EventHandler
	public void onVoidFall(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player player = (Player) e.getEntity();

			String worldName = getConfig().getString("voidspawn.world");
			World w = worldName == null ? null : Bukkit.getServer().getWorld(worldName);
			double x = getConfig().getDouble("voidspawn.x");
			double y = getConfig().getDouble("voidspawn.y");
			double z = getConfig().getDouble("voidspawn.z");


			// Any damage cause counts here, not only void damage, as long as the player is below y
			// = 0.
			if(player.getLocation().getY() < 0) {

				// Resetting fall distance keeps the drop into the void from turning into fall
				// damage after the move.
				player.setFallDistance(0);

				// With no void spawn saved, or its world not loaded, the player runs /spawn themselves,
				// so it only works if another plugin provides that command.
				if(w == null) {
					Bukkit.dispatchCommand(player, "spawn");
				} else {
					player.teleport(new Location(w, x, y, z));
					Title title = new Title("§cPlease Refrain From Jumping", "§cInto the Void");
					title.send(player);
				}
				// Cancelled in both branches so the damage that triggered the check is never
				// applied.
				e.setCancelled(true);

			}
		}
	}	

}
