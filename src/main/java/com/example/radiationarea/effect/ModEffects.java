/*
 * Registers one mob effect, BleedingEffect, under the id bleeding in the radiation_area namespace.
 * BLEEDING resolves to it only after MOB_EFFECTS has carried out its registration.
 */
package com.example.radiationarea.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "radiation_area");

    public static final RegistryObject<MobEffect> BLEEDING = 
            MOB_EFFECTS.register("bleeding", () -> new BleedingEffect());
}
