// Stand-in for the Bukkit server API: one block of the world, kept in the server's block map.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Block {

    private final int x, y, z;

    public Block(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Block getRelative(int dx, int dy, int dz) {
        return new Block(x + dx, y + dy, z + dz);
    }

    public Material getType() {
        return Bukkit.getServer().getBlocks().getOrDefault(x + " " + y + " " + z, Material.AIR);
    }

    public void setType(Material material) {
        Bukkit.getServer().getBlocks().put(x + " " + y + " " + z, material);
    }
}
