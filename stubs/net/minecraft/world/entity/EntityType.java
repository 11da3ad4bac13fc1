// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, "minecraft:zombie",
            Monster.m_33035_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 35).m_22265_());
    public static final EntityType<Player> PLAYER = new EntityType<>(null, "minecraft:player",
            new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
    private final EntityFactory<T> factory;
    public final String id;
    public AttributeSupplier attributes;

    EntityType(EntityFactory<T> factory, String id, AttributeSupplier attributes) {
        this.factory = factory;
        this.id = id;
        this.attributes = attributes;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }
    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        /**
         * Size and tracking range are ignored, unlike Minecraft, which keeps them on the built
         * type.
         */
        public Builder<T> m_20699_(float width, float height) { return this; }
        public Builder<T> m_20702_(int range) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, id, null); }
    }
}
