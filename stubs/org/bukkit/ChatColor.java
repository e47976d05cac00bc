// Stand-in: chat colours as § codes.
package org.bukkit;

public class ChatColor {

	public static final String GOLD = "\u00a76", RED = "\u00a7c";

	public static String translateAlternateColorCodes(char code, String text) {
		return text.replace(code, '\u00a7');
	}

}
