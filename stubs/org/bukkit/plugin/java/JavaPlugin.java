// Stand-in: a plugin, its plugin.yml and config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final File config = new File("plugins/" + yml.get("name") + "/config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private Map<String, Object> values;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) yml.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public void saveDefaultConfig() {
		config.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch (IOException saved) {
			// an owner's file stays
		}
	}

	/**
	 * Rereads the file on every call, whereas Bukkit keeps the loaded config until reloadConfig.
	 */
	public JavaPlugin getConfig() {
		try {
			values = new Yaml().load(new String(Files.readAllBytes(config.toPath())));
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public int getInt(String path) {
		// A missing key throws here, where Bukkit gives 0.
		return (Integer) values.get(path);
	}

}
