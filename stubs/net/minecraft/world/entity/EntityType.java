// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, MobCategory.MONSTER, "minecraft:zombie",
            Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22281_, 3).m_22265_());
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, "minecraft:player",
            new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1).m_22265_());
    private final EntityFactory<T> factory;
    public final MobCategory category;
    public final String id;
    public AttributeSupplier attributes;

    EntityType(EntityFactory<T> factory, MobCategory category, String id, AttributeSupplier attributes) {
        this.factory = factory;
        this.category = category;
        this.id = id;
        this.attributes = attributes;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }
    public Class<? extends Entity> m_142225_() { return Entity.class; }
    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        public float width, height;
        public int trackingRange;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            this.trackingRange = range;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, id, null); }
    }
}
