// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource(null); }
    public DamageSource m_269333_(LivingEntity attacker) { return new DamageSource(attacker); }
}
