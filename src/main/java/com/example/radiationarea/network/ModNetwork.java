/*
 * Sends a player's radiation amount over a single channel and keeps the latest received value in a
 * static field that clientAmount() returns. sendToPlayer wraps the amount in a private record. The
 * record's encode and decode must write and read the same single int. handle defers the field
 * write to enqueued work and then marks the packet as handled.
 */
package com.example.radiationarea.network;

import com.example.radiationarea.RadiationAreaMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * One message, server to client, carrying the player's radiation amount. register() must run in
 * common setup before anything is sent.
 */
public class ModNetwork {
    /**
     * Both sides accept only this exact string, so a peer whose channel version differs is
     * refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    // The last amount the client received; read by the HUD
    private static int clientAmount;

    /**
     * Message index 0 is this channel's only message; a second message type would need a different
     * index.
     */
    public static void register() {
        CHANNEL.registerMessage(0, RadiationSyncMessage.class, RadiationSyncMessage::encode,
                RadiationSyncMessage::decode, RadiationSyncMessage::handle);
    }

    public static void sendToPlayer(ServerPlayer player, int amount) {
        // The PLAYER distributor delivers to that one player only.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new RadiationSyncMessage(amount));
    }

    /**
     * Stays 0 until the first message is handled.
     */
    public static int clientAmount() {
        return clientAmount;
    }

    private record RadiationSyncMessage(int amount) {
        void encode(FriendlyByteBuf buf) {
            buf.m_130130_(amount);
        }

        static RadiationSyncMessage decode(FriendlyByteBuf buf) {
            return new RadiationSyncMessage(buf.m_130242_());
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            // The field write runs as enqueued work rather than directly in the handler.
            context.get().enqueueWork(() -> clientAmount = amount);
            context.get().setPacketHandled(true);
        }
    }
}
