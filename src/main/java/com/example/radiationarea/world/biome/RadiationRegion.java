/*
 * Adds an overworld region to TerraBlender. addBiomes maps every climate point that
 * Biomes.f_48202_ uses onto ModBiomes.RADIATION_ZONE, so within this region the zone takes that
 * biome's climate slots.
 */
package com.example.radiationarea.world.biome;

import com.example.radiationarea.RadiationAreaMod;
import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Overworld region with weight 2 that places the radiation zone where plains would generate.
 */
public class RadiationRegion extends Region {

    public RadiationRegion() {
        // The region id is MOD_ID plus the path overworld.
        super(ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "overworld"), RegionType.OVERWORLD, 2);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // The registry argument is not read here, which is why CompatTest can pass null.
        this.addBiomeSimilar(mapper, Biomes.f_48202_, ModBiomes.RADIATION_ZONE);
    }
}
