/*
 * Wraps a ModCompat keyed on the lostcities mod id; setupCompat runs that object's own setup, then
 * registers LostCityEventHandler's static handlers on the Forge event bus and logs the result.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraftforge.common.MinecraftForge;

public class LostCitiesCompat {

    private static final ModCompat COMPAT = new ModCompat("lostcities");

    public static boolean isLoaded() {
        return COMPAT.isLoaded();
    }

    public static void setupCompat() {
        COMPAT.setupCompat();
        MinecraftForge.EVENT_BUS.register(LostCityEventHandler.class);
        RadiationAreaMod.LOGGER.info("Lost Cities integration enabled (radiation zone city suppression)");
    }
}
