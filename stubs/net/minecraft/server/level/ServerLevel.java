// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(particle);
        return count;
    }
}
