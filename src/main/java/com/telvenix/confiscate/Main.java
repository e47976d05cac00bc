/*
 * Acts as the plugin entry point, wiring up the command executor and drop listener, and owns the
 * shared map of open requests. addDroper adds an entry and schedules its expiry. DropListener
 * reads the map, and the delayed task removes the entry and tells both players the time is up.
 */
package com.telvenix.confiscate;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	// dropping player's UUID -> UUID of the player who requested the item
	private HashMap<String, String> dropers = new HashMap<>();

	@Override
	public void onEnable() {
		// Writes the default config if none exists, so the time and prefix keys read later are
		// present.
		saveDefaultConfig();
		
		getCommand("confiscate").setExecutor(new CommandHandler());
		
		Bukkit.getPluginManager().registerEvents(new DropListener(), this);
	}
	
	public HashMap<String, String> getDropers() {
		return dropers;
	}
	
	public void addDroper(final UUID droper, final UUID guard) {
		
		// Compared by identity: the timer spares a newer request.
		final String request = new String(guard.toString());
		
		// The delay is in server ticks at twenty per second, so a time of 30 gives 600 ticks.
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				if (dropers.get(droper.toString()) != request) {
					return;
				}
				dropers.remove(droper.toString());
				Player guardPlayer = Bukkit.getPlayer(guard);
				if (guardPlayer != null) {
					guardPlayer.sendMessage(Utils.getPrefix() + ChatColor.RED + "The " + Utils.getMain().getConfig().getInt("time") + " seconds are up!");
				}
				Player droperPlayer = Bukkit.getPlayer(droper);
				if (droperPlayer != null) {
					droperPlayer.sendMessage(Utils.getPrefix() + ChatColor.RED + "The " + Utils.getMain().getConfig().getInt("time") + " seconds are up!");
				}
			}
			
		}, getConfig().getInt("time") * 20);
		
		// Adding the entry after scheduling still comes first, because the task runs on the main
		// thread on a later tick. A repeat request for the same dropper replaces the value, so the
		// older timer returns without removing anything.
		dropers.put(droper.toString(), request);
		
	}

}
