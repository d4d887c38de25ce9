// Bukkit server stand-in; main is the start
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static final Bukkit server = new Bukkit();
	public final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	Listener listener;

	public static Bukkit getServer() { return server; }
	public static Bukkit getScheduler() { return server; }
	public static Bukkit getScoreboardManager() { return server; }
	public Bukkit getPluginManager() { return this; }
	public Logger getLogger() { return Logger.getGlobal(); }
	/**
	 * Returns a fresh board on every call, unlike Bukkit's single shared main scoreboard, so a
	 * reset board prints as null in main's look output.
	 */
	public Scoreboard getMainScoreboard() { return new Scoreboard(); }
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	/**
	 * Keeps only the latest listener, unlike Bukkit, which keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, new long[] {delay, 0}); }

	void call(Object event) throws Exception {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(listener, event);
	}

	void tick() {
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			long[] t = tasks.get(task);
			if (--t[0] > 0) continue;
			if (t[1] == 0) tasks.remove(task); else t[0] = t[1];
			task.run();
		}
	}

	public static void main(String[] args) throws Exception {
		Yaml yaml = new Yaml();
		Map<String, Object> plugin = yaml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Path file = JavaPlugin.file = Path.of("plugins/" + plugin.get("name"), "config.yml");
		JavaPlugin.config.putAll(yaml.load(Bukkit.class.getResourceAsStream("/config.yml")));
		if (Files.exists(file)) JavaPlugin.config.putAll(yaml.load(Files.readString(file)));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		Player p = new Player();
		p.setItem(0, new ItemStack(Material.ENDER_PEARL));
		for (int i = 0; i < args.length; i++) switch (args[i]) {
			case "slot" -> { server.call(new PlayerItemHeldEvent(p, p.held)); p.held = Integer.parseInt(args[++i]); }
			case "look" -> System.out.println(p.getItemInHand().getItemMeta().getDisplayName() + ", " + p.scoreboard);
			case "wait" -> { for (int n = Integer.parseInt(args[++i]); n > 0; n--) server.tick(); }
			default -> server.call(new PlayerInteractEvent(p, Action.valueOf(args[i])));
		}
		main.onDisable();
	}
}
