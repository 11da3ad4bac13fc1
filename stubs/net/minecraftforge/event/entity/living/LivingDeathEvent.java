// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class LivingDeathEvent extends Event {
    private final LivingEntity entity;
    public LivingDeathEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }
}
