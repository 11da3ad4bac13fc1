/*
 * Listens on the mod event bus to set up the mass-produced creeper entity type. It supplies the
 * attribute set built by MassProducedCreeper.m_32318_ and replaces the type's spawn-placement
 * rule. Both handlers call ModEntities.MASS_PRODUCED_CREEPER.get(), so the type must already be
 * registered when these events fire.
 */
package com.example.radiationarea.entity;

import com.example.radiationarea.world.biome.ModBiomes;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "radiation_area", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityAttributeHandler {

    /**
     * The built set holds the base values 0.25 speed, 20 health, 32 follow range and 5 damage; the
     * health and damage match what setDifficultyLevel(1) applies.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // Register attributes for the mass produced creeper
        event.put(ModEntities.MASS_PRODUCED_CREEPER.get(), MassProducedCreeper.m_32318_().m_22265_());
    }

    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // Register spawn placement for the mass produced creeper
        event.register(
            ModEntities.MASS_PRODUCED_CREEPER.get(),
            SpawnPlacements.Type.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (entityType, serverLevel, spawnType, pos, random) -> {
                // Only allow spawning in our custom biome
                Holder<Biome> biomeHolder = serverLevel.m_204166_(pos);
                // The biome test runs first and returns false on a mismatch, so the monster
                // conditions are only checked inside the radiation zone. REPLACE puts this
                // predicate in place of any earlier one instead of combining them.
                if (!biomeHolder.m_203565_(ModBiomes.RADIATION_ZONE)) {
                    return false;
                }
                // Use the same spawn conditions as regular monsters
                return Monster.m_219013_(entityType, serverLevel, spawnType, pos, random);
            },
            SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
