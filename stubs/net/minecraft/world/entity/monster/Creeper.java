// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Creeper extends Monster {
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    /**
     * Fixed false values and an empty setter.
     */
    public boolean m_32311_() { return false; }
    public void m_32283_(int dir) {}
    public boolean m_7090_() { return false; }
}
