// Lost Cities stand-in.
package mcjty.lostcities;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class LostCities {
    public static LostCitiesImp lostCitiesImp = new LostCitiesImp();

    public static class LostCitiesImp {
        public final Map<ResourceKey<Level>, String> profiles = new HashMap<>();
        public void registerDimension(ResourceKey<Level> dimension, String profile) { profiles.put(dimension, profile); }
    }
}
