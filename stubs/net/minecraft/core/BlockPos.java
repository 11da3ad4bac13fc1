// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    /**
     * Builds a full list of separate positions, unlike Minecraft, whose iterable reuses one
     * mutable position.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        List<BlockPos> box = new ArrayList<>();
        for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) box.add(new BlockPos(i, j, k));
        return box;
    }

    public int m_123341_() { return x; }
    public int m_123343_() { return z; }
    public String m_123344_() { return x + ", " + y + ", " + z; }
}
