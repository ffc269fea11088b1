/*
 * Places a three-by-three square of the given material, centred one block below the player.
 */
package de.milelor.icewalk.utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class StructureUtils {

    public static void loadPlatform(@NotNull Player player, @NotNull Material material) {
        // The centre is the block one unit below the player's feet; a player standing at y 64.0
        // gets the square at y 63, and the eight getRelative calls fill its neighbours.
        Block block = player.getLocation().subtract(0, 1, 0).getBlock();
        block.setType(material);
        block.getRelative(1, 0, 1).setType(material);
        block.getRelative(1, 0, -1).setType(material);
        block.getRelative(-1, 0, 1).setType(material);
        block.getRelative(-1, 0, -1).setType(material);
        block.getRelative(1, 0, 0).setType(material);
        block.getRelative(0, 0, 1).setType(material);
        block.getRelative(-1, 0, 0).setType(material);
        block.getRelative(0, 0, -1).setType(material);
    }

}
