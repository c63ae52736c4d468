// Stand-in for Bukkit 1.8.8.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.util.Vector;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
    }

    // Live: entities add and remove themselves
    public List<Entity> getEntities() { return entities; }

    public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z)
                nearby.add(entity);
        }
        return nearby;
    }

    /**
     * The spread is ignored here, whereas Bukkit scatters the arrow's direction by it.
     */
    public Arrow spawnArrow(Location location, Vector direction, float speed, float spread) {
        Arrow arrow = new Arrow(location);
        arrow.setVelocity(direction.multiply(speed / direction.length()));
        return arrow;
    }
}
