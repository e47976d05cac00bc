// Stand-in: a player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, OfflinePlayer {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every permission follows op status alone here, unlike Bukkit, where permissions can be
	 * granted apart from op.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean isOnline() {
		return Bukkit.getPlayer(getUniqueId()) == this;
	}

}
