/*
 * Handles a command in which a player asks another online player for an item: it rejects console
 * senders, players without permission and wrong argument counts, resolves the target's UUID
 * through Utils, records the target and sender with the main plugin, then tells both players what
 * was requested.
 */
package com.telvenix.confiscate;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Utils.getPrefix() + ChatColor.RED + "You can't do that from the console!");
			return true;
		}
		
		if (!(sender.hasPermission("confiscate.use"))) {
			sender.sendMessage(ChatColor.RED + "You do not have permission.");
			// Unlike the other rejections, returning false makes Bukkit also send the command's
			// usage text.
			return false;
		}
		
		if (args.length != 2) {
			help(sender, label);
			return true;
		}
		
		UUID uuid = Utils.getUUID(args[0]);
		
		if (uuid == null) {
			sender.sendMessage(Utils.getPrefix() + ChatColor.RED + "That player is not online.");
			return true;
		}
		
		// the target is the one expected to drop, the sender watches
		Utils.getMain().addDroper(uuid, ((Player) sender).getUniqueId());
		
		// Not null here, since getUUID only returns a UUID for a player who is online.
		Player p = Bukkit.getPlayer(uuid);
		
		sender.sendMessage(Utils.getPrefix() + ChatColor.GOLD + "You have requested " + p.getName() + "'s " + args[1] + ".");
		
		p.sendMessage(Utils.getPrefix() + ChatColor.GOLD + sender.getName() + " has requested your " + args[1]);
		
		return true;
	}
	
	public void help(CommandSender sender, String label) {
		sender.sendMessage(Utils.getPrefix() + ChatColor.RED + "/" + label + " [player] [item]");
	}

}
