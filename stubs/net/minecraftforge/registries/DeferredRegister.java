// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) {
        return new DeferredRegister<>(ForgeRegistries.byKey(key), modId);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name gives a second object, and the later value replaces the first in the
        // registry, unlike Forge, which throws on a duplicate registration.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) { bus.addListener(this::addEntries); }

    private void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registry.key)) return;
        entries.forEach((object, supplier) -> {
            object.value = supplier.get();
            registry.register(object.id, object.value);
        });
    }
}
