// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and returns the requested count; Minecraft returns how many players got
        // the particles.
        return count;
    }
}
