// TerraBlender stand-in.
package terrablender.api;

import java.util.function.*;
import com.mojang.datafixers.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {}

    protected void addBiomeSimilar(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, ResourceKey<Biome> similar, ResourceKey<Biome> biome) {
        mapper.accept(Pair.of(new Climate.ParameterPoint(similar), biome));
    }

    public ResourceLocation getName() { return name; }
    public RegionType getType() { return type; }
    public int getWeight() { return weight; }
}
