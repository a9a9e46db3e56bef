/*
 * Gives the UUID that Bukkit's offline-player lookup returns for a player name.
 */
package Account;

import java.util.UUID;

import org.bukkit.Bukkit;

public class UUIDFetcher {
	
	public static UUID getUUID(String name) {
		return Bukkit.getOfflinePlayer(name).getUniqueId();
	}
}
