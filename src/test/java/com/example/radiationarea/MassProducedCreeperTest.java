/*
 * Exercises the mass-produced creeper on a dedicated-server load: its goals and attributes, melee
 * damage, the deaths that leave another creeper and then a zombie, and where it may spawn
 * naturally. creeper() places a creeper of the given difficulty at (5, 64, 7) in a fresh per-test
 * ServerLevel. That level's explosions and entities lists record what each death produces.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.entity.MassProducedCreeper;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.world.biome.ModBiomes;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MassProducedCreeperTest {
    private final ServerLevel level = new ServerLevel(Level.f_46428_);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(RadiationAreaMod.class, Dist.DEDICATED_SERVER);
    }

    private MassProducedCreeper creeper(int difficulty) {
        MassProducedCreeper creeper = ModEntities.MASS_PRODUCED_CREEPER.get().m_20615_(level);
        creeper.setDifficultyLevel(difficulty);
        creeper.m_7678_(5, 64, 7, 0, 0);
        level.m_7967_(creeper);
        return creeper;
    }

    private static void kill(LivingEntity entity) {
        // 1000 damage exceeds every health value checked here (at most 30), so one call always
        // kills.
        entity.m_6469_(entity.m_269291_().m_269425_(), 1000);
    }

    private static double value(LivingEntity entity, Attribute attribute) {
        return entity.m_21051_(attribute).m_22135_();
    }

    private static List<String> goals(Map<Goal, Integer> goals) {
        // Formats each goal as its priority, class simple name and, for target goals, the target
        // type, for example 2 NearestAttackableTargetGoal Player.
        return goals.entrySet().stream().map(e -> e.getValue() + " " + e.getKey().getClass().getSimpleName()
                + (e.getKey() instanceof NearestAttackableTargetGoal<?> t ? " " + t.targetType.getSimpleName() : ""))
                .collect(Collectors.toList());
    }

    @Test
    void goalsAttributesAndMeleeDamage() {
        MassProducedCreeper creeper = ModEntities.MASS_PRODUCED_CREEPER.get().m_20615_(level);
        assertEquals(List.of("1 MeleeAttackGoal", "2 WaterAvoidingRandomStrollGoal", "3 RandomLookAroundGoal"), goals(creeper.f_21345_.goals));
        assertEquals(List.of("1 HurtByTargetGoal", "2 NearestAttackableTargetGoal Player", "3 NearestAttackableTargetGoal Wolf",
                "4 NearestAttackableTargetGoal Ocelot", "5 NearestAttackableTargetGoal Cat"), goals(creeper.f_21346_.goals));
        assertEquals(0.25, value(creeper, Attributes.f_22279_));
        assertEquals(20, value(creeper, Attributes.f_22276_));
        assertEquals(32, value(creeper, Attributes.f_22277_));
        assertEquals(5, value(creeper, Attributes.f_22281_));

        Zombie target = EntityType.f_20501_.m_20615_(level);
        // Difficulty is raised to 2 only after creation, yet the hit must still succeed and leave
        // the zombie's m_21223_ at 12.
        creeper.setDifficultyLevel(2);
        assertTrue(creeper.m_7327_(target));
        assertEquals(12, target.m_21223_());
    }

    @Test
    void deathLeavesASecondGenerationThenAZombie() {
        MassProducedCreeper first = creeper(2);
        Zombie killer = EntityType.f_20501_.m_20615_(level);
        // The killing damage comes from the zombie, so the zombie must get exactly one kill
        // credit.
        first.m_6469_(first.m_269291_().m_269333_(killer), 1000);
        assertEquals(1, killer.killCredit);
        // Exactly one explosion, sourced from the creeper at (5, 64, 7) with the value 4 and MOB
        // interaction.
        assertEquals(List.of(new Explosion(first, 5, 64, 7, 4, Level.ExplosionInteraction.MOB)), level.explosions);
        assertTrue(first.removed);
        // The dead creeper leaves the list and one new creeper replaces it, keeping difficulty 2
        // but with m_21223_ 30, at the same position.
        assertEquals(1, level.entities.size());
        MassProducedCreeper second = (MassProducedCreeper) level.entities.get(0);
        assertEquals(2, second.getDifficultyLevel());
        assertEquals(30, second.m_21223_());
        assertEquals(List.of(5.0, 64.0, 7.0), List.of(second.m_20185_(), second.m_20186_(), second.m_20189_()));

        level.m_46469_().rules.put(GameRules.f_46132_, false);
        kill(second);
        // With game rule f_46132_ set to false, the next explosion uses NONE interaction instead
        // of MOB.
        assertEquals(Level.ExplosionInteraction.NONE, level.explosions.get(1).interaction());
        assertEquals(1, level.entities.size());
        // The second death leaves a zombie rather than a third creeper, and the second creeper is
        // removed.
        Zombie zombie = (Zombie) level.entities.get(0);
        assertSame(Items.f_42468_, zombie.m_6844_(EquipmentSlot.HEAD).m_41720_());
        assertEquals(60, zombie.m_21124_(MobEffects.f_19609_).m_19557_());
        assertEquals(0.3, value(zombie, Attributes.f_22279_));
        assertEquals(35, value(zombie, Attributes.f_22277_));
        assertEquals(10, zombie.m_21233_());
        assertTrue(zombie.m_6162_());
    }

    @Test
    void easyCreeperLeavesNothing() {
        // Difficulty 0 still explodes once but leaves no successor.
        kill(creeper(0));
        assertEquals(1, level.explosions.size());
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void spawnsOnlyInTheRadiationBiome() {
        EntityType<MassProducedCreeper> type = ModEntities.MASS_PRODUCED_CREEPER.get();
        BlockPos inZone = new BlockPos(0, 64, 0);
        BlockPos outside = new BlockPos(40, 64, 0);
        // The radiation biome is set only at column (0, 0) and both spots get stone at their
        // m_7495_() position, so the biome alone decides the first two results.
        level.biomes.put(Level.column(0, 0), ModBiomes.RADIATION_ZONE);
        level.blocks.put(inZone.m_7495_(), Blocks.STONE.m_49966_());
        level.blocks.put(outside.m_7495_(), Blocks.STONE.m_49966_());
        RandomSource random = new RandomSource();
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, inZone, random));
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, outside, random));
        // The position offset by (0, 5, 0) has no block placed for it, so natural spawning is
        // refused there even inside the zone.
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, inZone.m_7918_(0, 5, 0), random));
    }
}
