// Stand-in: an item stack or dropped item.
package org.bukkit.inventory;

public interface ItemStack {

	String getType();

	default ItemStack getItemStack() {
		return this;
	}

}
