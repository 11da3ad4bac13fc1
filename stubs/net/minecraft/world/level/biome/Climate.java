// Minecraft stand-in.
package net.minecraft.world.level.biome;

import net.minecraft.resources.*;

public class Climate {
    public record ParameterPoint(ResourceKey<Biome> similar) {}
}
