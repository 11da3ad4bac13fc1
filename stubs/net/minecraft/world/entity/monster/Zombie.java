// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Zombie extends Monster {
    private boolean baby;
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    /**
     * A plain field here; Minecraft uses synced entity data.
     */
    public void m_6863_(boolean baby) { this.baby = baby; }
    @Override
    public boolean m_6162_() { return baby; }
}
