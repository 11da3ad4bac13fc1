/*
 * Logs the shared setup line for the biomesoplenty id, then the confirmation line CompatTest looks
 * for.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;

public class BiomesOPlentyCompat {

    private static final ModCompat COMPAT = new ModCompat("biomesoplenty");

    public static void setupCompat() {
        COMPAT.setupCompat();
        RadiationAreaMod.LOGGER.info("Biomes O' Plenty integration enabled");
    }
}
