/*
 * Wraps a title and subtitle pair so it can be shown to a player with one call.
 */
package me.prirazo.NoFallVoid;

import org.bukkit.entity.Player;

public class Title {

	private String title;
	private String subtitle;

	public Title(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}

	public void send(Player player) {
		player.sendTitle(title, subtitle);
	}

}
