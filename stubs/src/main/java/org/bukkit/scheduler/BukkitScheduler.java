// Stand-in for Bukkit 1.8.8.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    // Each task's ticks to wait and its period, -1 for a task that runs once.
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {Math.max(delay, 1), period});
        return tasks.size();
    }

    // Host: runs the tasks that fall due in the next ticks.
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet()))
                if (--task.getValue()[0] == 0) {
                    task.getKey().run();
                    if (task.getValue()[1] > 0)
                        task.getValue()[0] = task.getValue()[1];
                    else
                        tasks.remove(task.getKey());
                }
    }
}
