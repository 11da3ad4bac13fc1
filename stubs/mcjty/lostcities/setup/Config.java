// Lost Cities stand-in.
package mcjty.lostcities.setup;

import mcjty.lostcities.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class Config {
    public static String getProfileForDimension(ResourceKey<Level> dimension) { return LostCities.lostCitiesImp.profiles.get(dimension); }
}
