// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    /**
     * Arguments are discarded.
     */
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {}
}
