// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BlockBehaviour {
    /**
     * Setters record nothing; each returns this.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60978_(float value) { return this; }
        public Properties m_60918_(SoundType type) { return this; }
        public Properties m_60999_() { return this; }
    }
}
