// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    /**
     * Stores messages in a list instead of sending them to the client, as the game does.
     */
    @Override
    public void m_213846_(Component message) { messages.add(message); }
}
