// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    @Override
    public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Shrinks food by one even for creative players, whom Minecraft spares.
        if (properties.food != null) stack.m_41774_(1);
        return stack;
    }

    public static class Properties {
        public FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41487_(int size) { return this; }
    }
}
