// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModContainer {
    public final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    public <T> void registerExtensionPoint(Class<? extends T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
}
