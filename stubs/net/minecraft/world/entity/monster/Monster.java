// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }

    /**
     * Only a non-air block below is checked; Minecraft also tests light and difficulty.
     */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.AIR;
    }
}
