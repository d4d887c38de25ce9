// Bukkit API stand-in
package org.bukkit.scoreboard;

public class Scoreboard {

	Objective sidebar;

	/**
	 * Ignores both arguments, unlike Bukkit, which rejects duplicate names.
	 */
	public Objective registerNewObjective(String name, String criteria) { return new Objective(this); }
	public String toString() { return String.valueOf(sidebar); }
}
