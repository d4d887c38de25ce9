/*
 * Enforces a per-player cooldown on throwing ender pearls. A right-click with a pearl is cancelled
 * while the player has an entry in time; otherwise it starts a repeating task, stored in task,
 * that counts the remaining seconds down and can rename the held pearl and show a scoreboard
 * countdown. At zero the task removes both entries, shows a ready scoreboard that is reset after a
 * delay, messages the player and restores a plain pearl.
 */
package me.yoni.pvp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Enderpearl extends JavaPlugin implements Listener{

	/**
	 * Remaining cooldown seconds per player; having an entry is what blocks a throw.
	 */
	HashMap<Player,Double> time = new HashMap<>();
	/**
	 * Running countdown task per player; move() checks for an entry to know a cooldown is active.
	 */
	HashMap<Player,BukkitRunnable> task = new HashMap<>();

	@Override
	public void onEnable() {
		Bukkit.getServer().getLogger().info("EnderpearlPvP Plugin by ExampleDev is enable without any errors :)");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("EnderpearlPvP Plugin by ExampleDev is disabled!");
	}

	public Double doubleRoundTo2Decimals(double val) {
		// Locale.ROOT keeps '.' as the separator so Double.valueOf can parse the text; e.g. 2.456
		// gives "2.46" and 3.0 gives "3".
		DecimalFormat df2 = new DecimalFormat("#####.##", new DecimalFormatSymbols(Locale.ROOT));
		return Double.valueOf(df2.format(val));
	}

	/**
	 * Read once, when the plugin object is built, with '&' colour codes translated.
	 */
	boolean iMessageOn = getConfig().getBoolean("Item_Message_on");
	double cooldown = doubleRoundTo2Decimals(getConfig().getDouble("Cooldown"));
	String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message"));
	String Imessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Item_Message"));
	String Smessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("ScoreboardMessage"));
	String Rmessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Ready_Message"));
	String RSmessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Scoreboard_Ready_Message"));

	public void scoreboard(final Player p){
		final SimpleScoreboard simpleScoreboard = new SimpleScoreboard(ChatColor.translateAlternateColorCodes('&',getConfig().getString("ScoreboardTitle")));
		simpleScoreboard.add(Smessage.replaceAll("%t", doubleRoundTo2Decimals(time.get(p))+""));
		simpleScoreboard.build();
		simpleScoreboard.send(p);
	}

	public void Clear(final Player p){		
		if(!getConfig().getBoolean("Scoreboard")) return;
		final SimpleScoreboard scoreboard = new SimpleScoreboard(ChatColor.translateAlternateColorCodes('&',getConfig().getString("ScoreboardTitle")));
		scoreboard.add(RSmessage);
		scoreboard.build();
		scoreboard.send(p);
		// The delay is in ticks, so seconds are multiplied by 20; e.g. 3 gives 60 ticks.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				SimpleScoreboard.resetScoreboard(p);
			}
		}, getConfig().getInt("Time_End_Scoreboard")*20);
	}


	@EventHandler
	public void move(PlayerItemHeldEvent e){
		// Writes a plain pearl, with the held stack's amount, into the slot being left, so a
		// countdown name does not stay on it.
		if(task.containsKey(e.getPlayer()) && iMessageOn){
			if(e.getPlayer().getItemInHand().getType() == Material.ENDER_PEARL){
				ItemStack  item = new ItemStack(Material.ENDER_PEARL);
				item.setAmount(e.getPlayer().getItemInHand().getAmount());
				e.getPlayer().getInventory().setItem(e.getPreviousSlot(), item);
			}
		}
	}

	@EventHandler
	public void onEnderpearlThrow(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK) ){
			if(p.getItemInHand().getType() == Material.ENDER_PEARL){
				final ItemStack enderpearl = p.getItemInHand();
				// Cancelling the event stops the pearl from being thrown during the cooldown.
				if(time.containsKey(p)){
					e.setCancelled(true);
					p.sendMessage(message.replaceAll("%t", doubleRoundTo2Decimals(time.get(p)) + ""));
				}else{
					// Starts from the unrounded config value.
					time.put(p, getConfig().getDouble("Cooldown"));
					task.put(p, new BukkitRunnable() {
						String name = enderpearl.getItemMeta().getDisplayName();
						@Override
						public void run() {
							if(iMessageOn){
								if(p.getItemInHand().getType() == Material.ENDER_PEARL){
									ItemStack item = p.getItemInHand();
									ItemMeta im = item.getItemMeta();
									im.setDisplayName(Imessage.replace("%t", doubleRoundTo2Decimals(time.get(p))+""));
									item.setItemMeta(im);
									p.setItemInHand(item);
								}
							}
							// runs every 2 ticks, i.e. every 0.1 seconds
							time.put(p, time.get(p)-0.1);
							if(getConfig().getBoolean("Scoreboard")){
								scoreboard(p);
							}
							if(time.get(p) <= 0.0){
								// Both entries go before cancel(), so the next right-click starts
								// a new cooldown.
								time.remove(p);
								task.remove(p);
								Clear(p);
								p.sendMessage(Rmessage);
								// Replaces the renamed pearl with a plain stack of the same
								// amount.
								if(p.getItemInHand().getType() == Material.ENDER_PEARL && iMessageOn){
									ItemStack item = new ItemStack(Material.ENDER_PEARL);
									item.setAmount(p.getItemInHand().getAmount());
									p.setItemInHand(item);
									p.updateInventory();
								}	
								this.cancel();
							}
						}
					});

					// First run after 2 ticks, then every 2 ticks.
					task.get(p).runTaskTimer(this, 2, 2);
				}
			}
		}
	}
}
