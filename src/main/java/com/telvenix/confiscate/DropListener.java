/*
 * Reports drops by players under an active request. Each drop is looked up by the dropper's UUID
 * string in Main's shared map and described to the requesting player, while the drop itself goes
 * ahead.
 */
package com.telvenix.confiscate;

import java.util.HashMap;
import java.util.UUID;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class DropListener implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		
		HashMap<String, String> dropers = Utils.getMain().getDropers();
		
	if (dropers.containsKey(e.getPlayer().getUniqueId().toString())) {
		
		ItemStack is = e.getItemDrop().getItemStack();
		
		Player guard = Bukkit.getPlayer(UUID.fromString(dropers.get(e.getPlayer().getUniqueId().toString())));
		
		// A requester who has logged off gets no message.
		if (guard != null) {
			// The material name is lowercased, underscores become spaces and each word is
			// capitalized, so DIAMOND_SWORD reads as Diamond Sword.
			guard.sendMessage(Utils.getPrefix() + ChatColor.GOLD + e.getPlayer().getName() + " has dropped a " + 
			WordUtils.capitalize(is.getType().toString().toLowerCase().replaceAll("_", " ")));
		}
		
	   }
	
	}

}
