/*
 * Declares the entity-type register for the radiation_area namespace and the one type it holds,
 * the mass-produced creeper. That type is built from MassProducedCreeper's constructor in the
 * MONSTER category with a 0.6 by 1.7 hitbox.
 */
package com.example.radiationarea.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "radiation_area");

    public static final RegistryObject<EntityType<MassProducedCreeper>> MASS_PRODUCED_CREEPER =
            ENTITY_TYPES.register("mass_produced_creeper", () -> EntityType.Builder.m_20704_(MassProducedCreeper::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.7F) // Hitbox size
                    .m_20702_(8)
                    .m_20712_("radiation_area:mass_produced_creeper"));
}
