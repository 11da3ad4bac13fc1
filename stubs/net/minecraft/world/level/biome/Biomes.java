// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biomes {
    public static final ResourceKey<Biome> f_48202_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", "plains"));
}
