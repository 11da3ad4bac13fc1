// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;

public record Holder<T>(ResourceKey<T> key) {
    public boolean m_203565_(ResourceKey<T> other) { return key.equals(other); }
}
