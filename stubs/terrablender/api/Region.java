// TerraBlender stand-in.
package terrablender.api;

import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    /**
     * Ignores all three arguments; TerraBlender keeps them as the region's name, type and weight.
     */
    public Region(ResourceLocation name, RegionType type, int weight) {}

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {}

    protected void addBiomeSimilar(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, ResourceKey<Biome> similar, ResourceKey<Biome> biome) {
        mapper.accept(Pair.of(new Climate.ParameterPoint(similar), biome));
    }
}
