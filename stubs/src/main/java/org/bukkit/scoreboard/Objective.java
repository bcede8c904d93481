// Stand-in for the Bukkit API: scores keyed by the entry's name.
package org.bukkit.scoreboard;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.OfflinePlayer;

public class Objective {
	final Map<String, Score> scores = new TreeMap<>();
	DisplaySlot slot;
	String title;

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String title) {
		this.title = title;
	}

	public Score getScore(OfflinePlayer entry) {
		return scores.computeIfAbsent(entry.getName(), k -> new Score());
	}
}
