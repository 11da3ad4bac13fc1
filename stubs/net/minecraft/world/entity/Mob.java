// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}
    /**
     * Deals only the attack-damage value, without Minecraft's knockback and enchantment bonuses.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().m_269333_(this), (float) m_21051_(Attributes.f_22281_).m_22135_()); }
}
