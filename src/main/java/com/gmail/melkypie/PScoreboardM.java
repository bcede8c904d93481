/*
 * Builds and maintains a per-player sidebar that lists active potion effects with their seconds
 * left. putScoreboard starts a repeating PRunnable, stores its task id on the Pplayer and draws
 * the board at once. Each run rebuilds the whole board through addPEffectsToSB, and
 * removeScoreboard swaps in an empty board and cancels that task. The static plugin field must be
 * set by constructing this class before putScoreboard is called.
 */
package com.gmail.melkypie;

import org.bukkit.Bukkit;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class PScoreboardM {
	private static PotionHUD plugin;
	
	public PScoreboardM(PotionHUD instance) {
		plugin = instance;
	}
	
	public static void putScoreboard(Pplayer p) {

		PRunnable r = new PRunnable();
		int id = r.start(p, plugin);
		p.setSBID(id);
		p.setHasScoreboard(true);
		addPEffectsToSB(p);
	}

	public static void removeScoreboard(Pplayer p) {
		p.setHasScoreboard(false);
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		Bukkit.getScheduler().cancelTask(p.getSBID());
	}

	public static Scoreboard createScoreboard() {
		ScoreboardManager sbm = Bukkit.getScoreboardManager();
		Scoreboard sb = sbm.getNewScoreboard();
		Objective o = sb.registerNewObjective("potioneffects", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName("PotionHUD");
		return sb;
	}

	public static Scoreboard setScore(Pplayer p, Scoreboard s, String type, int amp, int remaining) {
		Objective obj = s.getObjective("potioneffects");
		// The row is keyed by the effect label and level, for example Speed(2), and a duration of
		// 600 ticks gives a score of 30.
		Score sc = obj.getScore(Bukkit.getOfflinePlayer(type + "(" + amp + ")"));
		sc.setScore(remaining/20);
		return s;
	}

	public static void addPEffectsToSB(Pplayer p) {
		Scoreboard s = null;
		Scoreboard sb = PScoreboardM.createScoreboard();
		if (p.getActivePotionEffects().isEmpty()) {
			
			p.setScoreboard(sb);
			return;
		}
		for (PotionEffect effect : p.getActivePotionEffects()) {
			// With integer division, an effect with under 20 ticks left (15 ticks gives 0) has its
			// row reset instead of showing 0.
			if ((effect.getDuration()/20) != 0) {
				s = PScoreboardM.setScore(p, sb, PotionUtil.normalizePEType(effect.getType()),
					effect.getAmplifier() + 1, effect.getDuration());
			} else {
				s = resetScore(sb, PotionUtil.normalizePEType(effect.getType()), effect.getAmplifier());
			}
		}
		p.setScoreboard(s);

	}

	public static Scoreboard resetScore(Scoreboard s, String type, int amp) {
		s.resetScores(Bukkit.getOfflinePlayer(type + "(" + amp + ")"));
		return s;
	}

}
