package com.example.radiationarea.util;

import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.item.HazmatArmorItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class RadiationSuitHelper {
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    private RadiationSuitHelper() {
    }

    /**
     * Each of the four armor slots must hold a piece of the mod's suits, or an item whose id is
     * listed in the server config radiationSuitItems. Pieces of different suits may be mixed.
     */
    public static boolean isPlayerWearingFullRadiationSuit(Player player) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            ItemStack stack = player.m_6844_(slot);
            if (stack.m_41619_()) return false;
            if (stack.m_41720_() instanceof HazmatArmorItem) continue;
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            if (id == null || !ModConfigs.SERVER.radiationSuitItems.get().contains(id.toString())) return false;
        }
        return true;
    }
}
