// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();
    /**
     * Only stores goals; nothing runs them.
     */
    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }
}
