package com.example.radiationarea.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingEffect extends MobEffect {
    public BleedingEffect() {
        // The colour is given as an ARGB int with full alpha.
        super(MobEffectCategory.HARMFUL, 0xFF8B1A1A);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Damage is dealt only when the level's f_46443_ flag is false. Amplifier 0 deals 1.0, and
        // amplifier 2 deals 1.0 + 2 × 0.5 = 2.0.
        if (!pLivingEntity.m_9236_().f_46443_) {
            // Deal damage to the entity while it has the bleeding effect
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269425_(), 1.0F + (pAmplifier * 0.5F));
        }
    }

    /**
     * A duration of 0 also passes, since 0 % 40 == 0.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Apply effect every 2 seconds (40 ticks)
        return pDuration % 40 == 0;
    }
}
