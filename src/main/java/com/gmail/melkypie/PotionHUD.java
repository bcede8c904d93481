/*
 * Plugin entry point that lets each player toggle a potion-effect sidebar with /ph or /potionhud
 * and keeps that choice across restarts. Names of players with the HUD on are kept in pwithSB.
 * They are written to players.yml on disable and read back on enable, when each listed online
 * player gets the sidebar again. Toggle messages come from messages.yml, which is created with two
 * defaults when absent.
 */
package com.gmail.melkypie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PotionHUD extends JavaPlugin implements CommandExecutor {

	FileConfiguration messages;
	
	List<String> pwithSB = new ArrayList<String>();
	
	public void onEnable() {
		createMessages();
		// Must run before loadPlayerHUDs and the join listener, because both rely on
		// Pplayer.players being initialised.
		addPlayerstoPplayer();
		getCommand("ph").setExecutor(this);
		getCommand("potionhud").setExecutor(this);
		// Sets the static plugin reference that PScoreboardM uses to schedule refresh tasks, so
		// this must come before loadPlayerHUDs.
		new PScoreboardM(this);
		loadPlayerHUDs();
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
	}

	public void onDisable() {
		savePlayerHUDs();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("potionhud") || cmd.getName().equalsIgnoreCase("ph")) {
			if (sender instanceof Player) {
				Pplayer p = Pplayer.getPlayer((Player)sender);
				// When the HUD is on, it is removed and the name is dropped from pwithSB;
				// otherwise the name is added and the HUD is started.
				if (p.hasScoreboard()) {
					p.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("HUDDisable")));
					if (pwithSB.contains(p.getPlayerName())) {
						pwithSB.remove(p.getPlayerName());
					}
					PScoreboardM.removeScoreboard(p);
				} else {
					p.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("HUDEnable")));
					if (!pwithSB.contains(p.getPlayerName())) {
						pwithSB.add(p.getPlayerName());
					}
					PScoreboardM.putScoreboard(p);
				}
			}
		}

		return false;
	}
	
	public void createMessages() {
		File file = new File(this.getDataFolder() + File.separator + "messages.yml");
		if (!file.exists()) {
			this.getDataFolder().mkdir();
			try {
				file.createNewFile();
				messages = YamlConfiguration.loadConfiguration(file);
				messages.set("HUDEnable", "&3Your PotionHUD has been enabled");
				messages.set("HUDDisable", "&3Your PotionHUD has been disabled");
				messages.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			messages = YamlConfiguration.loadConfiguration(file);
		}
		
	}
	
	private void savePlayerHUDs() {
		File players = new File(this.getDataFolder() + File.separator + "players.yml");

		try {
			this.getDataFolder().mkdir();
			players.createNewFile();
			FileConfiguration fc = YamlConfiguration.loadConfiguration(players);
			// Each name is stored as a top-level key set to true.
			for (String s: pwithSB) {
				fc.set(s, true);
			}
			fc.save(players);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void loadPlayerHUDs() {
		File players = new File(this.getDataFolder() + File.separator + "players.yml");
		if (players.exists()) {
			FileConfiguration fc = YamlConfiguration.loadConfiguration(players);
			for (Player p: Bukkit.getOnlinePlayers()) {
				if (fc.getBoolean(p.getName())) {
					pwithSB.add(p.getName());
					PScoreboardM.putScoreboard(Pplayer.getPlayer(p));
				}
			}
			// Only players online at enable are restored, and the file is removed once read.
			players.delete();
		}
	}
	
	public void addPlayerstoPplayer() {
		// Replaces any existing list, so the wrapper list starts fresh on each enable.
		Pplayer.players = new ArrayList<Pplayer>();

		for (Player p : Bukkit.getOnlinePlayers()) {
			if (!Pplayer.contains(p)) {
				new Pplayer(p);
			}
		}

	}

}
