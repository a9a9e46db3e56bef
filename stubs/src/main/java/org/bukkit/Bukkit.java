// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import stubs.Server;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Creates a Player here; Bukkit returns OfflinePlayer.
	 */
	public static Player getOfflinePlayer(String name) {
		return Server.player(name);
	}
}
