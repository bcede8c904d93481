// Stand-in for the Bukkit API and a Minecraft server: loads the plug-in named in plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final Map<String, Player> online = new LinkedHashMap<>();
	private static final PluginManager pm = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static Player getPlayerExact(String name) {
		return online.get(name);
	}

	public static Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	/**
	 * Here the result holds only the given name, while Bukkit returns a full offline player with
	 * its own data.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return Scoreboard::new;
	}

	public static Server getServer() {
		return () -> pm;
	}

	private static JavaPlugin enable(Object main) throws Exception {
		JavaPlugin p = (JavaPlugin) Class.forName("" + main).getDeclaredConstructor().newInstance();
		p.onEnable();
		return p;
	}

	private static void disable(JavaPlugin p) {
		p.onDisable();
		scheduler.cancelAllTasks();
		pm.clearPlugins();
	}

	/**
	 * The Bukkit class has no main method; here input ends at stop or end of stream, and the
	 * plug-in is disabled only then or on reload.
	 */
	public static void main(String[] args) throws Exception {
		Object main = new Yaml().<Map<?, ?>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main");
		online.clear();
		new File("plugins").mkdir();
		JavaPlugin p = enable(main);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !(l = l.trim()).equals("stop");) {
			String[] w = l.split(" +");
			Player pl = online.get(w.length > 1 ? w[1] : "");
			try {
				if (l.matches("join \\S+")) {
					online.put(w[1], pl = new Player(w[1]));
					pm.callEvent(new PlayerJoinEvent(pl));
				} else if (l.matches("quit \\S+") && pl != null) {
					pm.callEvent(new PlayerQuitEvent(pl));
					online.remove(w[1]);
				} else if (l.matches("effect \\S+ \\S+ \\d+ \\d+") && pl != null) {
					pl.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(w[2]),
						20 * Integer.parseInt(w[3]), Integer.parseInt(w[4])));
				} else if (l.matches("tick \\d+")) {
					for (int i = Integer.parseInt(w[1]); i > 0; i--) {
						online.values().forEach(Player::tick);
						scheduler.tick();
					}
				} else if (l.equals("reload")) {
					disable(p);
					p = enable(main);
				} else {
					int c = l.startsWith("/") ? 0 : 1;
					CommandSender s = c == 0 ? System.out::println : online.get(w[0]);
					PluginCommand cmd = w[c].startsWith("/") ? p.getCommand(w[c].substring(1)) : null;
					if (s == null || cmd == null) {
						throw new IllegalArgumentException();
					}
					cmd.execute(s, w[c].substring(1), Arrays.copyOfRange(w, c + 1, w.length));
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Unknown command");
			}
		}
		disable(p);
	}
}
