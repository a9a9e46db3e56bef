// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;

import stubs.Server;

public class JavaPlugin {
	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Server.commands.get(name);
	}
}
