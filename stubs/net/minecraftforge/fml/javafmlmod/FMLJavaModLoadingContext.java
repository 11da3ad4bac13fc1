// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;

public class FMLJavaModLoadingContext {
    private final ModContainer container;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(ModContainer container, IEventBus modEventBus) {
        this.container = container;
        this.modEventBus = modEventBus;
    }

    public IEventBus getModEventBus() { return modEventBus; }
    public ModContainer getContainer() { return container; }
    /**
     * Only stores the spec; Forge wraps it in a ModConfig.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { container.configs.put(type, spec); }
}
