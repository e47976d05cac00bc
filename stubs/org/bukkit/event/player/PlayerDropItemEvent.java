// Stand-in: a player drops an item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDropItemEvent {

	private final Player player;
	private final ItemStack item;

	public PlayerDropItemEvent(Player player, String type) {
		this.player = player;
		item = () -> type;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Returns an ItemStack here, where Bukkit returns the dropped Item entity.
	 */
	public ItemStack getItemDrop() {
		return item;
	}

}
