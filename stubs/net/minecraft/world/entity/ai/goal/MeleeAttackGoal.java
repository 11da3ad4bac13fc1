// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    /**
     * Arguments are discarded.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWithoutSight) {}
}
