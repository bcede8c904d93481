// Stand-in for the Bukkit API: a plug-in named, with its commands, by plugin.yml on the class path.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> desc = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	protected JavaPlugin() {
		// A plugin.yml without commands throws here, while Bukkit allows one.
		for (Object c : ((Map<?, ?>) desc.get("commands")).keySet()) {
			commands.put("" + c, new PluginCommand("" + c));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return new File("plugins", "" + desc.get("name"));
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
