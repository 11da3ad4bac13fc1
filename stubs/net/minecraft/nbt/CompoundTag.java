// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * Stored as a Boolean, so the int getter reads it as 0; Minecraft stores a byte that reads as
     * 0 or 1.
     */
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
    public void put(String key, CompoundTag tag) { tags.put(key, tag); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
