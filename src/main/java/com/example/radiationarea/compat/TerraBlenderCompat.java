/*
 * Hooks the radiation biome into TerraBlender. It registers a RadiationRegion with Regions and
 * adds the rules from RadiationSurfaceRules to the overworld surface-rule category under the
 * radiation_area namespace, then logs. The private constructor limits the class to static use.
 */
package com.example.radiationarea.compat;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.world.biome.RadiationRegion;
import com.example.radiationarea.world.biome.RadiationSurfaceRules;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public final class TerraBlenderCompat {
    private TerraBlenderCompat() {}

    public static void setupCompat() {
        Regions.register(new RadiationRegion());
        SurfaceRuleManager.addSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                "radiation_area",
                RadiationSurfaceRules.makeRadiationSurfaceRules()
        );
        RadiationAreaMod.LOGGER.info("Registered RadiationRegion and surface rules with TerraBlender");
    }
}
