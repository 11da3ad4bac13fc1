// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;

public class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
    public static final ResourceKey<Registry<Biome>> f_256952_ = key("worldgen/biome");

    public static <T> ResourceKey<Registry<T>> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", name));
    }
}
