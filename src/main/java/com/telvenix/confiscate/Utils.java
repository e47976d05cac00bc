/*
 * Static helpers that turn a name into an online player's UUID, look up the plugin instance, and
 * build the chat prefix from its config.
 */
package com.telvenix.confiscate;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class Utils {

	public static UUID getUUID(String search) {
		
		OfflinePlayer op = Bukkit.getOfflinePlayer(search);
		
		// Offline or unknown names give null, which callers must check.
		if (op.isOnline()) {
			return op.getUniqueId();
		}

		return null;
	}
	
	public static Main getMain() {
		return (Main) Bukkit.getPluginManager().getPlugin("Confiscate");
	}
	
	public static String getPrefix() {
		return ChatColor.translateAlternateColorCodes('&', getMain().getConfig().getString("prefix")) + " ";
	}
	
}
