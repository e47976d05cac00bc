// Stand-in for the Minecraft server, its plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final Map<UUID, Player> players = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private static long ticks;
	private static Map<String, Object> yml;
	private static JavaPlugin plugin;

	public static Player getPlayer(UUID uuid) {
		return players.get(uuid);
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		for (Player p : players.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return new Player(name, false);
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public JavaPlugin getPlugin(String name) {
		// Finds only the plugin named in plugin.yml, unlike Bukkit, which returns any loaded
		// plugin by its name.
		return name.equals(yml.get("name")) ? plugin : null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns no task id, unlike Bukkit, whose scheduler returns one.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	// Enables the plugin afresh, then plays console lines.
	public static void main(String[] args) throws Exception {
		players.clear();
		listeners.clear();
		tasks.clear();
		yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			if (w[0].equals("join")) {
				Player p = new Player(w[1], w.length > 2);
				players.put(p.getUniqueId(), p);
			} else if (w[0].equals("quit")) {
				players.values().remove(getOfflinePlayer(w[1]));
			} else if (w[0].equals("drop")) {
				for (Listener l : listeners) {
					for (Method m : l.getClass().getMethods()) {
						if (m.isAnnotationPresent(EventHandler.class)) {
							// Every handler gets a drop event here, whatever its parameter type,
							// whereas Bukkit calls a handler only for events of the type it
							// declares.
							m.invoke(l, new PlayerDropItemEvent((Player) getOfflinePlayer(w[1]), w[2]));
						}
					}
				}
			} else if (w[0].equals("wait")) {
				ticks += Long.parseLong(w[1]) * 20;
				new LinkedHashMap<>(tasks).forEach((task, due) -> {
					if (due <= ticks) {
						tasks.remove(task);
						task.run();
					}
				});
			} else {
				CommandSender sender = w[0].equals("console") ? () -> "console" : (Player) getOfflinePlayer(w[0]);
				String label = w[1].substring(1);
				plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}

}
