// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final ForgeRegistry<Block> BLOCKS = byKey(Registries.key("block"));
    public static final ForgeRegistry<Item> ITEMS = byKey(Registries.key("item"));
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = byKey(Registries.key("mob_effect"));
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = byKey(Registries.key("entity_type"));

    static {
        // Only these few vanilla entries exist here; Forge registries hold every vanilla entry.
        ENTITY_TYPES.register(new ResourceLocation("minecraft", "zombie"), EntityType.f_20501_);
        ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), EntityType.PLAYER);
        ITEMS.register(new ResourceLocation("minecraft", "iron_helmet"), Items.f_42468_);
        MOB_EFFECTS.register(new ResourceLocation("minecraft", "invisibility"), MobEffects.f_19609_);
    }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }
}
