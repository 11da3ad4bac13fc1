/*
 * Gives every Player entity a radiation-data capability and keeps that data when a player is
 * cloned. attachCapabilities adds a new Provider to each player. The Provider owns one
 * IRadiationData.Impl, exposes it through a LazyOptional and saves or loads it as NBT. clonePlayer
 * uses get on both the old and the new player object to copy the values across.
 */
package com.example.radiationarea.data;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "radiation_area")
public final class ModAttachments {

    public static final Capability<IRadiationData> RADIATION_DATA =
            CapabilityManager.get(new CapabilityToken<>() {
            });

    private static final ResourceLocation CAP_ID =
            ResourceLocation.fromNamespaceAndPath("radiation_area", "radiation_data");

    private ModAttachments() {
    }

    @Nullable
    public static IRadiationData get(Player player) {
        // orElse(null) turns an absent capability into null, so callers must check the result, as
        // clonePlayer does.
        return player.getCapability(RADIATION_DATA).orElse(null);
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(CAP_ID, new Provider());
        }
    }

    @SubscribeEvent
    public static void clonePlayer(PlayerEvent.Clone event) {
        // The old player's capabilities are revived first so get can read them, and they are
        // invalidated again at the end once copying is done.
        event.getOriginal().reviveCaps();
        IRadiationData original = get(event.getOriginal());
        IRadiationData replacement = get(event.getEntity());
        // Worked example: an original holding 120 radiation gives the new player 0 after a death
        // and 120 for any other clone.
        if (original != null && replacement != null) {
            // After a death radiation is reset to zero; any other clone keeps it. The protection
            // flag and countdown carry over. If either side lacks data, nothing is copied.
            replacement.setRadiationAmount(event.isWasDeath() ? 0 : original.getRadiationAmount());
            replacement.setProtectionDisabled(original.isProtectionDisabled());
            replacement.setProtectionTime(original.getProtectionTime());
        }
        event.getOriginal().invalidateCaps();
    }

    private static class Provider implements ICapabilitySerializable<CompoundTag> {
        private final IRadiationData.Impl backend = new IRadiationData.Impl();
        /**
         * The LazyOptional always hands out the same backend, so values read through the
         * capability and values written by serializeNBT come from one object.
         */
        private final LazyOptional<IRadiationData> optional = LazyOptional.of(() -> backend);

        @NotNull
        @Override
        public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
            // orEmpty returns the optional only when cap is RADIATION_DATA and an empty one
            // otherwise; side plays no part.
            return RADIATION_DATA.orEmpty(cap, optional);
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            backend.saveNBTData(tag);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            backend.loadNBTData(nbt);
        }
    }
}
