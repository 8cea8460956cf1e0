// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Plain strings here, unlike Bukkit's ChatColor enum.
 */
public class ChatColor {
	public static final String RED = "\u00a7c", WHITE = "\u00a7f", GREEN = "\u00a7a", BOLD = "\u00a7l";
	public static String translateAlternateColorCodes(char c, String text) { return text.replaceAll(c + "(?=[0-9a-fk-or])", "\u00a7"); }
}
