// Stand-in for the Bukkit API: its text is the sidebar, highest score first, without colour codes.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		// A name that is already taken is replaced here, while Bukkit throws
		// IllegalArgumentException.
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public void resetScores(OfflinePlayer entry) {
		for (Objective o : objectives.values()) {
			o.scores.remove(entry.getName());
		}
	}

	public String toString() {
		for (Objective o : objectives.values()) {
			if (o.slot == DisplaySlot.SIDEBAR) {
				StringBuilder b = new StringBuilder(o.title);
				o.scores.entrySet().stream().sorted((x, y) -> y.getValue().score - x.getValue().score)
					.forEach(e -> b.append(" | ").append(e.getKey()).append(' ').append(e.getValue().score));
				return b.toString().replaceAll("\u00a7.", "");
			}
		}
		return "";
	}
}
