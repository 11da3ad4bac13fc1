// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;

public class EntityRenderers {
    public static final ModelLayerLocation HUMANOID = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "main");
    public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public static final Map<String, PlayerRenderer> skins = new LinkedHashMap<>();
    public static EntityModelSet models;

    public static void load(IEventBus modBus) {
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        layers.put(HUMANOID, humanoidLayer());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        // Only the zombie is registered, and it is drawn by a plain living renderer with a
        // humanoid model rather than Minecraft's zombie renderer.
        providers.put(EntityType.f_20501_, (EntityRendererProvider<Zombie>) context ->
                new LivingEntityRenderer<>(context, new HumanoidModel<>(context.modelSet().m_171103_(HUMANOID))));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        models = new EntityModelSet(layers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        skins.put("default", new PlayerRenderer(context, false));
        skins.put("slim", new PlayerRenderer(context, true));
        modBus.post(new EntityRenderersEvent.AddLayers(renderers, skins, models));
    }

    private static LayerDefinition humanoidLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The parts get no cubes, unlike Minecraft's humanoid mesh, which gives each part a box.
        for (String part : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
            root.m_171599_(part, CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
