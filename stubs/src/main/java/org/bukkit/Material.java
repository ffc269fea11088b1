// Stand-in for the Bukkit server API: a few block materials.
package org.bukkit;

public enum Material {
    AIR, PACKED_ICE, ICE, GLASS, STONE
}
