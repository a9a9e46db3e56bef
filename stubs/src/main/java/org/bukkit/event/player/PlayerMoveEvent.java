// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.event.Event;

/**
 * Bukkit also offers setTo; this stub doesn't.
 */
public class PlayerMoveEvent extends Event {
	public Location from, to;

	public Location getFrom() {
		return from;
	}

	public Location getTo() {
		return to;
	}
}
