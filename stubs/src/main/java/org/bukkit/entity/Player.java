// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {
	UUID getUniqueId();
	/**
	 * Returns boolean in Bukkit, nothing here.
	 */
	void addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void teleport(Location location);
	void closeInventory();
}
