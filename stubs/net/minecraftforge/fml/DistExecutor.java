// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public class DistExecutor {
    /**
     * Compares with ModLoader.dist, which ModLoader.load sets, rather than the side the game
     * actually runs on.
     */
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (ModLoader.dist == dist) toRun.get().run(); }
}
