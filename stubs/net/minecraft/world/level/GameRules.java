// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final String f_46132_ = "mobGriefing";
    public final Map<String, Boolean> rules = new HashMap<>(Map.of(f_46132_, true));
    /**
     * Unknown keys read false.
     */
    public boolean m_46207_(String key) { return rules.getOrDefault(key, false); }
}
