// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;

public class SpawnPlacements {
    public static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
        return rule == null || rule.test(type, level, spawnType, pos, random);
    }

    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
