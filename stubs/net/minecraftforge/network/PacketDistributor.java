// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    /**
     * Ignores the target; Forge keeps it to pick the receiving player.
     */
    public PacketTarget with(Supplier<T> target) { return new PacketTarget(); }
    public static class PacketTarget {}
}
