// Stand-in: the console or a player.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	default void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

	// the console may do anything
	default boolean hasPermission(String permission) {
		return true;
	}

}
