/*
 * Keeps the shared Pplayer list in step with logins: a wrapper is created on join unless one
 * already exists for that player, and it is removed again on quit.
 */
package com.gmail.melkypie;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		

		if (!Pplayer.contains(e.getPlayer())) {
			new Pplayer(e.getPlayer());
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		if (Pplayer.players.contains(Pplayer.getPlayer(e.getPlayer()))) {
			Pplayer.players.remove(Pplayer.getPlayer(e.getPlayer()));
		}
	}
}
