// Stand-in for Bukkit 1.8.8.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private final int x, y, z;
    /**
     * Blocks start as air here; a Bukkit world generates terrain.
     */
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Block getRelative(int modX, int modY, int modZ) { return world.getBlockAt(x + modX, y + modY, z + modZ); }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(world, x, y, z); }
}
