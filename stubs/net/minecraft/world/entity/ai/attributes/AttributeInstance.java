// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    public AttributeInstance(double base) { this.base = base; }

    /**
     * Every modifier acts as a total multiplier and the result is never clamped, unlike Minecraft,
     * which clamps to the attribute's range.
     */
    public double m_22135_() {
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) value *= 1 + modifier.amount();
        return value;
    }

    public void m_22100_(double value) { base = value; }
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22120_(UUID id) { modifiers.remove(id); }
    public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void m_22125_(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
}
