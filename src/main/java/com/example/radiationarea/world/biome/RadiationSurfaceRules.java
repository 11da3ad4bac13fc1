package com.example.radiationarea.world.biome;

import com.example.radiationarea.block.ModBlocks;

import net.minecraft.world.level.levelgen.SurfaceRules;

public class RadiationSurfaceRules {

    /**
     * Lays contaminated dirt on the floor surface of the radiation zone. Must be called after
     * block registration, since it reads ModBlocks.CONTAMINATED_DIRT.
     */
    public static SurfaceRules.RuleSource makeRadiationSurfaceRules() {
        SurfaceRules.RuleSource contaminatedDirt = SurfaceRules.m_189390_(ModBlocks.CONTAMINATED_DIRT.get().m_49966_());
        return SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.RADIATION_ZONE),
                SurfaceRules.m_189394_(SurfaceRules.f_189375_, contaminatedDirt));
    }
}
