// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        registered.handler().accept(registered.decoder().apply(buf), () -> context);
    }
}
