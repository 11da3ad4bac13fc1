// TerraBlender stand-in.
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.*;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new HashMap<>();

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new HashMap<>()).put(namespace, rules);
    }

    public static SurfaceRules.RuleSource getRules(RuleCategory category, String namespace) {
        return RULES.getOrDefault(category, Map.of()).get(namespace);
    }

    /**
     * Only OVERWORLD here; TerraBlender also defines NETHER.
     */
    public enum RuleCategory { OVERWORLD }
}
