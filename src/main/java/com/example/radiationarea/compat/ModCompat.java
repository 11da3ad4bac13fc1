/*
 * Holds one mod id; isLoaded asks Forge's ModList about that id, and setupCompat only logs a setup
 * line naming it.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraftforge.fml.ModList;

/**
 * Checks for one optional mod by id.
 */
public class ModCompat {

    private final String modId;

    public ModCompat(String modId) {
        this.modId = modId;
    }

    public boolean isLoaded() {
        return ModList.get().isLoaded(modId);
    }

    public void setupCompat() {
        RadiationAreaMod.LOGGER.info("Setting up {} integration", modId);
    }
}
