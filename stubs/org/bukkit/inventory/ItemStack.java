// Stand-in: an item stack, the dropped item folded in; its type is a name such as IRON_SWORD.
package org.bukkit.inventory;

public class ItemStack {

	private final String type;

	public ItemStack(String type) {
		this.type = type;
	}

	public ItemStack getItemStack() {
		return this;
	}

	public String getType() {
		return type;
	}

}
