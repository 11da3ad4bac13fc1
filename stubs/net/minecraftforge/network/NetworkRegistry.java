// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
    /**
     * Ignores every argument; Forge uses them to name the channel and check versions.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        return new SimpleChannel();
    }
}
