// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction) {

	/**
	 * Only prints, unlike Bukkit, which marks the event cancelled.
	 */
	public void setCancelled(boolean cancel) { System.out.println("cancelled"); }
}
