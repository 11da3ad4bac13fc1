// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;

public class FriendlyByteBuf {
    private final Queue<Integer> values = new ArrayDeque<>();

    /**
     * Queues whole ints instead of writing var-int bytes.
     */
    public FriendlyByteBuf m_130130_(int value) {
        values.add(value);
        return this;
    }

    public int m_130242_() { return values.remove(); }
}
