// Stand-in for the Bukkit API: an online player whose messages and sidebar are printed.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setScoreboard(Scoreboard sb) {
		System.out.println("[" + name + " sidebar] " + sb);
	}

	public void addPotionEffect(PotionEffect e) {
		effects.put(e.getType(), e);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	/**
	 * Not in Bukkit: the console tick command counts each effect down one tick and drops it at
	 * zero.
	 */
	public void tick() {
		effects.replaceAll((t, e) -> new PotionEffect(t, e.getDuration() - 1, e.getAmplifier()));
		effects.values().removeIf(e -> e.getDuration() <= 0);
	}
}
