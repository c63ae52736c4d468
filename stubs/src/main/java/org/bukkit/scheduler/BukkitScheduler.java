// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    // Each task's next tick and its period, -1 for a task that runs once.
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long tick;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {tick + Math.max(delay, 1), period});
        return tasks.size();
    }

    // Host: runs the ticks' due tasks.
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet()))
                if (task.getValue()[0] == tick) {
                    task.getKey().run();
                    if (task.getValue()[1] > 0)
                        task.getValue()[0] += task.getValue()[1];
                    else
                        tasks.remove(task.getKey());
                }
        }
    }
}
