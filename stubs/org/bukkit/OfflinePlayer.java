// Stand-in: a player, maybe offline.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

	boolean isOnline();

	UUID getUniqueId();

}
