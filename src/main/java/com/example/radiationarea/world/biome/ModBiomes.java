/*
 * Holds the registry key that Java code uses for the radiation zone biome. RadiationRegion, the
 * surface rules and the spawn and city tests all compare biomes against it.
 */
package com.example.radiationarea.world.biome;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * The biome itself is defined by data/radiation_area/worldgen/biome/radiation_zone.json.
 */
public class ModBiomes {
    public static final ResourceKey<Biome> RADIATION_ZONE = ResourceKey.m_135785_(Registries.f_256952_,
            ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "radiation_zone"));
}
