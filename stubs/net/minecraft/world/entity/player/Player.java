// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.nio.charset.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public abstract class Player extends LivingEntity {
    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        // Derived from the name, not a game profile.
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
