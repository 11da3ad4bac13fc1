// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public class Level implements WorldGenLevel {
    public static final ResourceKey<Level> f_46428_ = dimension("overworld");
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final GameRules gameRules = new GameRules();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<Long, ResourceKey<Biome>> biomes = new HashMap<>();
    public final Map<Long, Integer> heights = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public static ResourceKey<Level> dimension(String name) {
        return ResourceKey.m_135785_(Registries.key("dimension"), new ResourceLocation("minecraft", name));
    }

    public static long column(int x, int z) { return ((long) x << 32) ^ (z & 0xFFFFFFFFL); }
    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(biomes.getOrDefault(column(pos.x(), pos.z()), Biomes.f_48202_)); }
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) { return heights.getOrDefault(column(x, z), 64); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    /**
     * Only appends and reports true; no join events fire.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public GameRules m_46469_() { return gameRules; }

    /**
     * Only records the explosion; no blocks break and no entity is hurt.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction { NONE, MOB }
}
