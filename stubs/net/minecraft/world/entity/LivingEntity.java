// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    public boolean f_20890_;
    public int killCredit;
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        this.attributes = type.attributes.createInstances();
        this.health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_20890_ || removed) return false;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)) || removed || f_20890_) return;
        if (source.m_7639_() instanceof LivingEntity killer) killer.killCredit++;
        f_20890_ = true;
    }

    /**
     * Replaces any existing instance of the effect, where Minecraft merges the new one into the
     * old.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        if (!m_7301_(instance)) return false;
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_7301_(MobEffectInstance instance) { return true; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public boolean m_6162_() { return false; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (!instance.tick(this) && effects.get(instance.m_19544_()) == instance) effects.remove(instance.m_19544_());
        }
    }
}
