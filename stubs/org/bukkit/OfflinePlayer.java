// Stand-in: a player, maybe offline.
package org.bukkit;

public interface OfflinePlayer {

	boolean isOnline();

}
