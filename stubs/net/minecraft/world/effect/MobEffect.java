// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
