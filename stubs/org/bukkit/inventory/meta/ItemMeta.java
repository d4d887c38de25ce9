// Bukkit API stand-in
package org.bukkit.inventory.meta;

/**
 * Keeps the display name in a field; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {

	String name;

	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
}
