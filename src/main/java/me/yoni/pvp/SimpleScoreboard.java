/*
 * Wraps one new scoreboard holding a single objective: set its title, add lines, build to show it
 * as the sidebar, then send it to players.
 */
package me.yoni.pvp;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class SimpleScoreboard {

	Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
	Objective objective = scoreboard.registerNewObjective("sidebar", "dummy");
	int lines = 0;

	public SimpleScoreboard(String title){
		objective.setDisplayName(title);
	}

	public void add(String text){
		// Scores run -1, -2, -3 and so on, so the sidebar, which sorts scores from highest down,
		// lists lines in the order they were added.
		objective.getScore(text).setScore(--lines);
	}

	public void build(){
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
	}

	public void send(Player p){
		p.setScoreboard(scoreboard);
	}

	public static void resetScoreboard(Player p){
		p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
	}
}
