// Stand-in: a player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements OfflinePlayer {

	public Player(String name, boolean op) {
		super(name, op);
	}

	// the same for a name, as an account's
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(getName().getBytes());
	}

	public boolean isOnline() {
		return Bukkit.getPlayer(getUniqueId()) == this;
	}

}
