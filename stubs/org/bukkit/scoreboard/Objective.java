// Bukkit API stand-in
package org.bukkit.scoreboard;

import java.util.HashMap;

public class Objective extends HashMap<String, Integer> {

	Scoreboard board;
	String title;

	Objective(Scoreboard board) { this.board = board; }
	public void setDisplayName(String title) { this.title = title; }
	/**
	 * Ignores the slot; the objective always becomes its board's sidebar.
	 */
	public void setDisplaySlot(DisplaySlot slot) { board.sidebar = this; }
	public Score getScore(String entry) { return score -> put(entry, score); }
	public String toString() { return title + " " + super.toString(); }
}
