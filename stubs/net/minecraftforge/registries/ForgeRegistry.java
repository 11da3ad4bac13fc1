// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ForgeRegistry<T> implements Iterable<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    ForgeRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    /**
     * Silently overwrites an existing id; Forge rejects a name registered twice.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) { if (entry.getValue() == value) return entry.getKey(); }
        return null;
    }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
