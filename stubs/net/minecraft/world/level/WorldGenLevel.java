// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;

public interface WorldGenLevel {
    Holder<Biome> m_204166_(BlockPos pos);
    int m_6924_(Heightmap.Types type, int x, int z);
}
