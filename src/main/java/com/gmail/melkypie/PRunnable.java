/*
 * Refreshes one player's potion sidebar every 20 ticks; start records the player's name and
 * schedules the task, and run cancels it once that name is no longer online.
 */
package com.gmail.melkypie;

import org.bukkit.Bukkit;

public class PRunnable implements Runnable {

	private String p;
	private int id;
	
	@Override
	public void run() {
		
		if (Bukkit.getPlayerExact(p) != null) {
			Pplayer player = Pplayer.getPlayer(Bukkit.getPlayerExact(p));
			PScoreboardM.addPEffectsToSB(player);
		} else {
			Bukkit.getScheduler().cancelTask(id);
		}
		
	}
	
	public int start(Pplayer player, PotionHUD plugin) {
		p = player.getPlayerName();
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, 0, 20);
		return id;
		
	}

}
