// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class SurfaceRules {
    public static final ConditionSource f_189375_ = new OnFloor();
    public static RuleSource m_189394_(ConditionSource condition, RuleSource rule) { return new TestRule(condition, rule); }
    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) { return new BiomeCondition(List.of(biomes)); }
    public static RuleSource m_189390_(BlockState state) { return new StateRule(state); }

    public interface ConditionSource {
        boolean test(ResourceKey<Biome> biome, boolean onFloor);
    }

    public interface RuleSource {
        BlockState apply(ResourceKey<Biome> biome, boolean onFloor);
    }

    public record OnFloor() implements ConditionSource {
        /**
         * Reduced to the flag passed in, whereas Minecraft measures stone depth at the block being
         * placed.
         */
        public boolean test(ResourceKey<Biome> biome, boolean onFloor) { return onFloor; }
    }

    public record BiomeCondition(List<ResourceKey<Biome>> biomes) implements ConditionSource {
        public boolean test(ResourceKey<Biome> biome, boolean onFloor) { return biomes.contains(biome); }
    }

    public record TestRule(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
        public BlockState apply(ResourceKey<Biome> biome, boolean onFloor) {
            return ifTrue.test(biome, onFloor) ? thenRun.apply(biome, onFloor) : null;
        }
    }

    public record StateRule(BlockState state) implements RuleSource {
        public BlockState apply(ResourceKey<Biome> biome, boolean onFloor) { return state; }
    }
}
