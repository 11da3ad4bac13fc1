// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> bases;
    private AttributeSupplier(Map<Attribute, Double> bases) { this.bases = bases; }

    public Map<Attribute, AttributeInstance> createInstances() {
        Map<Attribute, AttributeInstance> instances = new HashMap<>();
        bases.forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(base)));
        return instances;
    }

    public static class Builder {
        private final Map<Attribute, Double> bases = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(bases)); }
    }
}
