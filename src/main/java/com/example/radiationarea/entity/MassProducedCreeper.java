/*
 * A creeper variant that attacks in melee and, when it dies, explodes and can leave a follow-up
 * mob behind. A difficulty level from 0 to 2 sets its health and attack damage through
 * setDifficultyLevel. A first-generation flag decides what appears at death: a first-generation
 * creeper leaves a second-generation creeper with the same level, and a second-generation one
 * leaves a strengthened zombie, so a chain ends after two deaths. On level 0 nothing is left
 * behind. Both values are written to and read from the entity's NBT, so they survive reloads.
 */
package com.example.radiationarea.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class MassProducedCreeper extends Creeper {
    /**
     * Nothing here changes this field, and m_7090_ always returns false, so explode uses a size of
     * 2 * 1.0 * 2.0 = 4.0.
     */
    private int explosionRadius = 2;
    /**
     * Stays true unless changed; only the child spawned in m_6667_ gets false, which is what stops
     * the chain at the second generation.
     */
    private boolean isFirstGeneration = true;
    /**
     * This is only changed through setDifficultyLevel and when the creeper is loaded; nothing shown
     * reads the world's difficulty.
     */
    private int difficultyLevel = 1; // 0=Easy, 1=Normal, 2=Hard

    public MassProducedCreeper(EntityType<? extends Creeper> entityType, Level level) {
        super(entityType, level);
        this.isFirstGeneration = true;
        this.difficultyLevel = 1; // Default to Normal
    }

    /**
     * Starts from the shared Monster attribute set and overrides four values;
     * EntityAttributeHandler registers the built result as this entity type's base set.
     */
    public static AttributeSupplier.Builder m_32318_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0.25D) // Movement speed
                .m_22268_(Attributes.f_22276_, 20.0D) // Max health
                .m_22268_(Attributes.f_22277_, 32.0D) // Follow range
                .m_22268_(Attributes.f_22281_, 5.0D); // Attack damage
    }

    @Override
    protected void m_8099_() {
        // Movement goals are numbered 1 to 3: melee attack, then water-avoiding wandering, then
        // looking around. Targeting goals are numbered 1 to 5: whoever hurt it first, then
        // players, wolves, ocelots and cats.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        
        // Targeting goals
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Wolf.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Ocelot.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Cat.class, true));
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The damage is the current attack-damage attribute value, so it follows
        // setDifficultyLevel: 3 on Easy, 5 on Normal and 8 on Hard.
        float damage = (float)this.m_21051_(Attributes.f_22281_).m_22135_();
        return entity.m_6469_(this.m_269291_().m_269333_(this), damage);
    }

    @Override
    public void m_8119_() {
        if (this.m_32311_()) {
            this.m_32283_(-1);
        }
        
        // Regular creeper behavior
        super.m_8119_();
    }

    public void m_32315_() {
    }

    public void m_32312_() {
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        return super.m_7301_(effectInstance);
    }

    public void setFirstGeneration(boolean isFirstGeneration) {
        this.isFirstGeneration = isFirstGeneration;
    }

    /**
     * Values other than 0, 1 and 2 are stored but leave health and damage as they were. Any level
     * of 1 or more lets m_6667_ spawn offspring. Current health is reset to the new maximum, so
     * calling this on a wounded creeper heals it fully.
     */
    public void setDifficultyLevel(int level) {
        this.difficultyLevel = level;
        // Update attributes based on difficulty
        switch (level) {
            case 0: // Easy
                this.m_21051_(Attributes.f_22276_).m_22100_(15.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(3.0D);
                this.m_21153_(15.0F); //current Health: 15.0F
                break;
            case 1: // Normal
                this.m_21051_(Attributes.f_22276_).m_22100_(20.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(5.0D);
                this.m_21153_(20.0F); //current Health: 20.0F
                break;
            case 2: // Hard
                this.m_21051_(Attributes.f_22276_).m_22100_(30.0D);
                this.m_21051_(Attributes.f_22281_).m_22100_(8.0D);
                this.m_21153_(30.0F); //current Health: 30.0F
                break;
        }
    }

    public int getDifficultyLevel() {
        return this.difficultyLevel;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("FirstGeneration", this.isFirstGeneration);
        tag.m_128405_("DifficultyLevel", this.difficultyLevel);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Only the two fields are restored; setDifficultyLevel is not called, so loading does not
        // reapply the health and damage for the stored level.
        this.isFirstGeneration = tag.m_128471_("FirstGeneration");
        this.difficultyLevel = tag.m_128451_("DifficultyLevel");
    }

    public boolean m_7090_() {
        return false; // Never powered
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        // The explosion and the spawning happen after the super call, so the parent's death
        // handling still runs, and offspring are placed at the parent's coordinates.
        super.m_6667_(damageSource);
        // Worked chain on Normal: a first-generation creeper dies and explodes, and a level-1
        // second-generation creeper appears at the same spot. When that creeper dies it explodes
        // again and leaves a zombie, which ends the chain. On Easy (0) the creeper only explodes.
        if (!this.m_9236_().f_46443_) {
            this.explode();
            // Always spawn children regardless of who killed the parent
            // But only on Normal and Hard
            if (this.difficultyLevel >= 1) {
                if (this.isFirstGeneration) {
                    // Spawn a new MassProducedCreeper (not first generation)
                    MassProducedCreeper childCreeper = ModEntities.MASS_PRODUCED_CREEPER.get().m_20615_(this.m_9236_());
                    // When creation returns null nothing spawns, but the explosion has already
                    // happened.
                    if (childCreeper != null) {
                        childCreeper.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                                            this.f_19796_.m_188501_() * 360, 0.0F);
                        childCreeper.setFirstGeneration(false);
                        // Passing the level on reapplies its health and damage, so the child
                        // matches the parent's tier instead of the base attribute values.
                        childCreeper.setDifficultyLevel(this.difficultyLevel);
                        this.m_9236_().m_7967_(childCreeper);
                    }
                } else if (this.difficultyLevel > 0) {
                    // Spawn a zombie with enhanced stats
                    Zombie zombie = EntityType.f_20501_.m_20615_(this.m_9236_());
                    if (zombie != null) {
                        zombie.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                                      this.f_19796_.m_188501_() * 360, 0.0F);
                        // Enhance the zombie
                        zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
                        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 0, false, false, false));
                        zombie.m_21051_(Attributes.f_22279_).m_22100_(0.3D); // Movement speed
                        zombie.m_21051_(Attributes.f_22277_).m_22100_(35.0D); // Follow Distance
                        zombie.m_21051_(Attributes.f_22276_).m_22100_(10.0D); // health
                        zombie.m_6863_(true);

                        // All zombie changes are made before it is added to the level, so it
                        // appears already altered.
                        this.m_9236_().m_7967_(zombie);
                    }
                }
            }
        }
    }

    private void explode() {
        if (!this.m_9236_().f_46443_) {
            // The game rule read into mobGriefing picks MOB interaction when true and NONE when
            // false; the explosion happens in both cases and only its interaction type changes.
            boolean mobGriefing = this.m_9236_().m_46469_().m_46207_(GameRules.f_46132_);
            float multiplier = this.m_7090_() ? 2.0F : 1.0F;
            this.f_20890_ = true;
            Level.ExplosionInteraction explosionInteraction = mobGriefing ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;
            m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionRadius * multiplier * 2.0F, explosionInteraction);
            this.m_146870_();
            
            // Add particle effect
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123812_, 
                                  this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                                  1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11836_; // Hurt sound
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11835_; // Death sound
    }
}
