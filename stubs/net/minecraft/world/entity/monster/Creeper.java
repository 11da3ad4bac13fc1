// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Creeper extends Monster {
    private boolean ignited;
    public int swellDir;
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_32318_() { return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25); }
    public boolean m_32311_() { return ignited; }
    public void m_32283_(int dir) { swellDir = dir; }
    public boolean m_7090_() { return false; }
}
