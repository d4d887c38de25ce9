// Bukkit API stand-in
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Scheduling twice replaces the timer, unlike Bukkit, which throws.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.getScheduler().tasks.put(this, new long[] {delay, period}); }
	public void cancel() { Bukkit.getScheduler().tasks.remove(this); }
}
