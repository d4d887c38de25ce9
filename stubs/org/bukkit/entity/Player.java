// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player {

	ItemStack[] slots = new ItemStack[9];
	public int held;
	public Scoreboard scoreboard;

	public ItemStack getItemInHand() { return slots[held] == null ? new ItemStack(Material.AIR) : slots[held]; }
	public void setItemInHand(ItemStack item) { slots[held] = item; }
	public Player getInventory() { return this; }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
	public void updateInventory() {}
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	/**
	 * Prints to the console, unlike Bukkit, which sends the message to the player's chat.
	 */
	public void sendMessage(String message) { System.out.println(message); }
}
