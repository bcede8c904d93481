// Stand-in for the Bukkit API: repeating tasks run by server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Integer, long[]> times = new TreeMap<>();
	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private long now;
	private int ids;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable r, long delay, long period) {
		tasks.put(++ids, r);
		times.put(ids, new long[] {now + delay, period});
		return ids;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
		times.remove(id);
	}

	public void cancelAllTasks() {
		tasks.clear();
		times.clear();
	}

	/**
	 * Not in Bukkit: one console tick runs each due task in id order.
	 */
	public void tick() {
		now++;
		for (int id : new ArrayList<>(tasks.keySet())) {
			long[] t = times.get(id);
			if (tasks.containsKey(id) && t[0] <= now) {
				t[0] = now + t[1];
				tasks.get(id).run();
			}
		}
	}
}
