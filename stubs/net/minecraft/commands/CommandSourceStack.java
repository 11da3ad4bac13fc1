// Minecraft stand-in.
package net.minecraft.commands;

import java.util.*;
import java.util.function.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final ServerPlayer player;
    public final List<Component> sent = new ArrayList<>();
    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * Stores the message and ignores the broadcast flag; Minecraft also relays it to operators
     * when the flag is set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { sent.add(message.get()); }
}
