// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
            // Calls the supplier at once, whereas Forge keeps it and builds the definition later.
            layers.put(location, supplier.get());
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers;
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) { this.providers = providers; }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;
        private final Map<String, PlayerRenderer> skins;
        private final EntityModelSet models;

        public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, PlayerRenderer> skins, EntityModelSet models) {
            this.renderers = renderers;
            this.skins = skins;
            this.models = models;
        }

        public EntityRenderer<?> getEntityRenderer(EntityType<?> type) { return renderers.get(type); }
        public EntityModelSet getEntityModels() { return models; }
        public Set<String> getSkins() { return skins.keySet(); }
        public PlayerRenderer getPlayerSkin(String skin) { return skins.get(skin); }
    }
}
