// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;

public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;
    public WorldGenRegion(ServerLevel level) { this.level = level; }
    public ServerLevel m_6018_() { return level; }
    /**
     * These ask the whole level, while the game's region reads only its own chunks.
     */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) { return level.m_204166_(pos); }
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) { return level.m_6924_(type, x, z); }
}
