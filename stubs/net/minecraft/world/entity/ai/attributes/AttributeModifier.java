// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    /**
     * Only one operation, where Minecraft also has ADDITION and MULTIPLY_BASE.
     */
    public enum Operation { MULTIPLY_TOTAL }
}
