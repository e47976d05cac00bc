// Stand-in: the console or a player.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	// ops hold every permission
	public boolean hasPermission(String permission) {
		return op;
	}

	public String getName() {
		return name;
	}

}
