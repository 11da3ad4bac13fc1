/*
 * Forge and Lost Cities handlers that keep cities and the spawn point away from the radiation
 * biome, each acting only on the level keyed Level.f_46428_. On level load the dimension is
 * registered with the largecities profile. When the spawn is first created, it is moved to the
 * nearest sampled column outside the radiation biome. For each chunk that Lost Cities asks about,
 * the city and building flags are cleared when radiation is nearby or the terrain is unsuitable.
 * The handlers share the isRadiation biome test and keep no state.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.world.biome.ModBiomes;

import mcjty.lostcities.LostCities;
import mcjty.lostcities.api.LostChunkCharacteristics;
import mcjty.lostcities.api.LostCityEvent;
import mcjty.lostcities.setup.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Event handler for Lost Cities compatibility.
 * <p>
 * Prevents city generation in two cases:
 * 1. Chunks near a radiation biome.
 * 2. Chunks whose sampled terrain lies below sea level or varies by more than
 *    {@value #MAX_CITY_HEIGHT_VARIANCE} blocks.
 * Also moves the overworld spawn out of the radiation zone.
 */
public class LostCityEventHandler {

    /**
     * A chunk is rejected when the highest of its five sampled heights is below SEA_LEVEL, or when
     * the highest minus the lowest exceeds this value; a spread of exactly 16 is still allowed.
     */
    private static final int MAX_CITY_HEIGHT_VARIANCE = 16;
    private static final int SEA_LEVEL = 62;

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }
        if (!Level.f_46428_.equals(serverLevel.m_46472_())) {
            return;
        }

        try {
            // Registers the overworld with the largecities profile.
            Config.getProfileForDimension(Level.f_46428_);
            LostCities.lostCitiesImp.registerDimension(Level.f_46428_, "largecities");
        } catch (Exception e) {
            RadiationAreaMod.LOGGER.error("Failed to register the largecities fallback profile", e);
        }
    }

    /**
     * Moves level spawn out of the radiation zone.
     */
    @SubscribeEvent
    public static void onCreateSpawnPosition(LevelEvent.CreateSpawnPosition event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }
        if (!Level.f_46428_.equals(serverLevel.m_46472_())) {
            return;
        }

        // The spawn taken from the settings is replaced only when its column's biome is the
        // radiation zone.
        BlockPos spawn = new BlockPos(event.getSettings().m_6789_(), event.getSettings().m_6527_(), event.getSettings().m_6526_());
        if (!isRadiation(serverLevel, spawn.m_123341_(), spawn.m_123343_())) {
            return;
        }

        // Rings grow outward in steps of 32 up to 640, giving 20 rings of 16 directions each, 22.5
        // degrees apart and starting toward +x. The first candidate outside the radiation biome
        // wins, so nearer rings take priority. For radius 32 and slice 2, both offsets are
        // (int)(32 * 0.707) = 22.
        for (int radius = 32; radius <= 640; radius += 32) {
            for (int slice = 0; slice < 16; slice++) {
                double angle = (Math.PI * 2 / 16) * slice;
                int x = spawn.m_123341_() + (int) (Math.cos(angle) * radius);
                int z = spawn.m_123343_() + (int) (Math.sin(angle) * radius);
                if (isRadiation(serverLevel, x, z)) {
                    continue;
                }
                // The new spawn is placed one block above the MOTION_BLOCKING_NO_LEAVES height of
                // that column.
                int y = serverLevel.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                BlockPos moved = new BlockPos(x, y + 1, z);
                event.getSettings().m_7250_(moved, 0.0F);
                // Cancelling the event keeps Forge's default spawn placement from overriding the
                // position just set.
                event.setCanceled(true);
                RadiationAreaMod.LOGGER.info("Spawn was in radiation zone, moved to {}", moved.m_123344_());
                return;
            }
        }

        // Reached only when all 320 candidates lie in the radiation biome; the spawn is then left
        // where it was.
        RadiationAreaMod.LOGGER.warn("No non-radiation spawn found within 640 blocks of {}", spawn.m_123344_());
    }

    @SubscribeEvent
    public static void onChunkCharacteristics(LostCityEvent.CharacteristicsEvent event) {
        WorldGenLevel world = event.getWorld();
        // Only WorldGenRegion worlds are handled, because the dimension key is read through
        // m_6018_().
        if (!(world instanceof WorldGenRegion genRegion)) {
            return;
        }
        if (!Level.f_46428_.equals(genRegion.m_6018_().m_46472_())) {
            return;
        }

        ChunkPos pos = new ChunkPos(event.getChunkX(), event.getChunkZ());

        // The radiation probe runs first, and the heightmap sampling runs only for chunks it has
        // not already rejected.
        if (nearRadiationZone(world, pos) || isUnbuildableTerrain(world, pos)) {
            LostChunkCharacteristics characteristics = event.getCharacteristics();
            characteristics.isCity = false;
            characteristics.couldHaveBuilding = false;
            RadiationAreaMod.LOGGER.debug("Suppressed Lost Cities city at chunk {} (radiation or unsuitable terrain)", pos);
        }
    }

    private static boolean isRadiation(ServerLevel level, int x, int z) {
        // This check samples the biome at y 63, while nearRadiationZone samples at y 60.
        return isRadiation(level.m_204166_(new BlockPos(x, 63, z)));
    }

    private static boolean isRadiation(Holder<Biome> biome) {
        return biome.m_203565_(ModBiomes.RADIATION_ZONE);
    }

    /**
     * Checks a 3x3 chunk area around the current chunk for the radiation biome.
     */
    private static boolean nearRadiationZone(WorldGenLevel level, ChunkPos pos) {
        // Only the centre block of each of the nine chunks is probed. For chunk (2, -1) the probes
        // cover x 24, 40 and 56 and z -24, -8 and 8, so a radiation patch that misses every centre
        // goes unseen.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos biomeProbe = new BlockPos(
                        (pos.f_45578_ + dx) * 16 + 8,
                        60,
                        (pos.f_45579_ + dz) * 16 + 8
                );
                if (isRadiation(level.m_204166_(biomeProbe))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when sampled terrain is underwater or too uneven for a city.
     */
    private static boolean isUnbuildableTerrain(WorldGenLevel level, ChunkPos pos) {
        // Samples the four corners and the centre as offsets from pos.m_45604_() and
        // pos.m_45605_(). Heights of 60, 61, 58, 59 and 61 have a maximum of 61, which is below
        // 62, so the chunk counts as underwater. Samples that include 70 and 90 give a spread of
        // 20 and fail the variance test.
        int[][] samples = {{0, 0}, {15, 0}, {0, 15}, {15, 15}, {8, 8}};
        int minHeight = Integer.MAX_VALUE;
        int maxHeight = Integer.MIN_VALUE;

        for (int[] sample : samples) {
            // OCEAN_FLOOR_WG gives the floor beneath any water, so flooded chunks report low
            // heights and are caught by the SEA_LEVEL check.
            int height = level.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, pos.m_45604_() + sample[0], pos.m_45605_() + sample[1]);
            minHeight = Math.min(minHeight, height);
            maxHeight = Math.max(maxHeight, height);
        }

        return maxHeight < SEA_LEVEL || (maxHeight - minHeight) > MAX_CITY_HEIGHT_VARIANCE;
    }
}
