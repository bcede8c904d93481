/*
 * Wraps an online player by name and caches that player's HUD scoreboard and refresh-task id, with
 * every wrapper held in the static players list. Each access to the live Player looks it up again
 * by exact name, so methods that use it fail or return null once the player is offline.
 */
package com.gmail.melkypie;

import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Pplayer {
	private String player;
	public static List<Pplayer> players;
	private Scoreboard scoreboard;
	private boolean sbOn = false;
	private int sbID;
	
	public Collection<PotionEffect> getActivePotionEffects() {
		return Bukkit.getPlayerExact(player).getActivePotionEffects();
	}
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
	
	public int getSBID() {
		return sbID;
	}
	
	public void setSBID(int id) {
		this.sbID = id;
	}
	
	public void setHasScoreboard(boolean b) {
		this.sbOn = b;
	}

	public void setScoreboard(Scoreboard sb) {
		this.scoreboard = sb;
		Bukkit.getPlayerExact(player).setScoreboard(sb);
	}
	
	public boolean hasScoreboard() {
		
		if (sbOn) {
			return true;
		}
		return false;
	}

	public Player getPlayer() {
		return Bukkit.getPlayerExact(player);
	}

	public void setPlayer(Player player) {
		this.player = player.getName();
	}

	public Pplayer(Player p) {
		this.player = p.getName();


		// The static players list must be created first, which addPlayerstoPplayer does, or adding
		// here throws.
		if (!players.contains(this)) {
			players.add(this);
		}
	}
	
	public String getPlayerName() {
		return player;
	}
	
	public static boolean contains(Player player) {
		for (Pplayer pw : players) {
			// Compares Player references with ==, matching the object the server currently returns
			// for that name.
			if (pw.getPlayer() == player) {
				return true;
			}
		}
		return false;

	}

	public static Pplayer getPlayer(Player player) {

		for (Pplayer p : players) {
			if (p.getPlayer() == player) {
				return p;
			}
		}
		return null;
	}

}
