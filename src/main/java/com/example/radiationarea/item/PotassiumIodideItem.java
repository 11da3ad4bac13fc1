package com.example.radiationarea.item;

import com.example.radiationarea.event.ModEvents;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PotassiumIodideItem extends Item {
    public PotassiumIodideItem(Properties properties) {
        super(properties);
    }

    /**
     * Runs when eating ends. On the server the player loses 20 radiation, then the usual food
     * handling uses one up.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.m_5776_() && entity instanceof Player player) {
            ModEvents.addRadiation(player, -20);
        }
        return super.m_5922_(stack, level, entity);
    }
}
