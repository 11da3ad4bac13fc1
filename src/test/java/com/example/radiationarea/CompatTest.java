/*
 * Checks the optional-mod integrations on a dedicated-server load with terrablender, lostcities
 * and biomesoplenty present. It covers the TerraBlender region and surface rule, the biome JSON,
 * the Lost Cities chunk filter, the spawn move and the Lost Cities profile set on level load. Each
 * test gets its own ServerLevel, whose per-column biome and height maps are filled before an event
 * is posted to the Forge bus.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.world.biome.*;
import com.mojang.datafixers.util.Pair;
import java.util.*;
import mcjty.lostcities.LostCities;
import mcjty.lostcities.api.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import org.junit.jupiter.api.*;
import terrablender.api.*;

class CompatTest {
    private final ServerLevel level = new ServerLevel(Level.f_46428_);

    @BeforeAll
    static void load() throws Exception {
        // Goes through LoadTest.load, so LoadTest's static container and log now hold this server
        // load's results.
        LoadTest.load(Dist.DEDICATED_SERVER, "terrablender", "lostcities", "biomesoplenty");
    }

    @Test
    void bopHookRunsAndNoClientCodeOnServer() {
        assertTrue(LoadTest.log.contains("Biomes O' Plenty integration enabled"));
        // An empty extension map means that no config screen factory was registered on the server.
        assertTrue(LoadTest.container.extensionPoints.isEmpty());
    }

    @Test
    void terraBlenderRegionRuleAndBiome() throws Exception {
        Region region = assertInstanceOf(RadiationRegion.class, Regions.get().get(0));
        var mapped = new ArrayList<>();
        // The mapper is a list's add method, so each pair the region emits can be compared
        // directly.
        region.addBiomes(null, mapped::add);
        assertEquals(List.of(Pair.of(new Climate.ParameterPoint(Biomes.f_48202_), ModBiomes.RADIATION_ZONE)), mapped);

        var rules = SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "radiation_area");
        // Only the radiation zone with the flag true yields contaminated dirt; the flag false and
        // another biome both give null.
        assertEquals(ModBlocks.CONTAMINATED_DIRT.get().m_49966_(), rules.apply(ModBiomes.RADIATION_ZONE, true));
        assertNull(rules.apply(ModBiomes.RADIATION_ZONE, false));
        assertNull(rules.apply(Biomes.f_48202_, true));

        try (var in = getClass().getResourceAsStream("/data/radiation_area/worldgen/biome/radiation_zone.json")) {
            // Whitespace is stripped so the key checks don't depend on formatting.
            var json = new String(in.readAllBytes()).replaceAll("\\s", "");
            for (var key : List.of("temperature", "downfall", "effects", "spawners", "spawn_costs", "carvers", "features"))
                assertTrue(json.contains('"' + key + "\":"), key);
            // The creeper id must appear inside the monster array, before its closing bracket.
            assertTrue(json.matches(".*\"monster\":\\[[^]]*\"radiation_area:mass_produced_creeper\".*"));
        }
    }

    /** Chunk (cx, 0) at height base, far corner at peak: does it keep its city? */
    private boolean cityKept(int cx, int base, int peak) {
        // All 256 columns of chunk (cx, 0) get base and only the corner column gets peak, so the
        // spread is peak minus base.
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) level.heights.put(Level.column(cx * 16 + x, z), base);
        level.heights.put(Level.column(cx * 16 + 15, 15), peak);
        var c = new LostChunkCharacteristics();
        c.isCity = c.couldHaveBuilding = true;
        MinecraftForge.EVENT_BUS.post(new LostCityEvent.CharacteristicsEvent(new WorldGenRegion(level), cx, 0, c));
        // The handler must change isCity and couldHaveBuilding together.
        assertEquals(c.isCity, c.couldHaveBuilding);
        return c.isCity;
    }

    @Test
    void noCityNearRadiationOrOnBadTerrain() {
        level.biomes.put(Level.column(24, 8), ModBiomes.RADIATION_ZONE); // centre of chunk 1
        // Chunk 0 is flat at 64 and loses its city, with the radiation column in chunk 1 next to
        // it.
        assertFalse(cityKept(0, 64, 64));
        assertFalse(cityKept(10, 61, 61)); // below sea level
        assertFalse(cityKept(20, 62, 79)); // spread 17
        // Together the last two cases fix the limits: a highest column of 61 fails while 62
        // passes, and a spread of 17 fails while 16 passes.
        assertTrue(cityKept(30, 46, 62)); // max 62, spread 16
    }

    @Test
    void spawnMovesOutOfRadiationBiome() {
        level.biomes.put(Level.column(0, 0), ModBiomes.RADIATION_ZONE);
        level.biomes.put(Level.column(32, 0), ModBiomes.RADIATION_ZONE); // first ring, first sample
        level.heights.put(Level.column(29, 12), 70); // next sample
        var inside = new ServerLevelData(new BlockPos(0, 64, 0));
        // post returns true, so the event was cancelled. The first sample (32, 0) is also
        // radiation, so the spawn moves to the next sample (29, 12), one above its height of 70,
        // giving y 71.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level, inside)));
        assertEquals(List.of(29, 71, 12), List.of(inside.m_6789_(), inside.m_6527_(), inside.m_6526_()));

        var outside = new ServerLevelData(new BlockPos(100, 64, 100));
        // Outside the zone the event is left uncancelled and x stays 100.
        assertFalse(MinecraftForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level, outside)));
        assertEquals(100, outside.m_6789_());
    }

    @Test
    void overworldRegisteredWithLargeCitiesOnLoad() {
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(new ServerLevel(Level.dimension("the_nether"))));
        // Loading a level of another dimension sets no profile.
        assertEquals(Map.of(), LostCities.lostCitiesImp.profiles);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        // Only the level built on Level.f_46428_ is registered, with the largecities profile.
        assertEquals(Map.of(Level.f_46428_, "largecities"), LostCities.lostCitiesImp.profiles);
    }
}
