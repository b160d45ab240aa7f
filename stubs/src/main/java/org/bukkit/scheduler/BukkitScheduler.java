// Stand-in for the Bukkit API's BukkitScheduler: tasks run on the tick their delay ends.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long currentTick;

	/**
	 * This returns no task id, unlike Bukkit's.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(currentTick + delay, tick -> new ArrayList<>()).add(task);
	}

	public void tick(long ticks) {
		for (long passed = 0; passed < ticks; passed++) {
			List<Runnable> due = tasks.remove(++currentTick);
			if (due != null) {
				due.forEach(Runnable::run);
			}
		}
	}
}
