/*
 * Client-side Forge event handlers that register the renderer for the mass-produced creeper and
 * the hazmat armor model layer, attach that layer to humanoid living renderers, and draw a
 * radiation gauge on the HUD after the GUI renders. The layer definition is registered under
 * HazmatArmorModel.LAYER_LOCATION, and addLayers later bakes one model per renderer from that same
 * location. The HUD handler reads a level from ModNetwork.clientAmount(), picks an accent colour
 * from it, and builds the gauge from drawRing and drawTick around a point shifted by the client
 * config's hudX and hudY.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.network.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "radiation_area", value = Dist.CLIENT)
public class ModClientEvents {

    private static final ResourceLocation RADIATION_ICON = ResourceLocation.fromNamespaceAndPath("radiation_area", "textures/gui/radiation_icon.png");
    /**
     * Radii in GUI pixels: drawRing fills pixels whose centres lie between them, and drawTick
     * samples from RING_INNER to RING_OUTER in half-pixel steps (9.5, 10, 10.5, 11, 11.5).
     */
    private static final float RING_INNER = 9.5F;
    private static final float RING_OUTER = 11.5F;

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Re-use the vanilla Creeper renderer for the mass-produced creeper.
        event.registerEntityRenderer(ModEntities.MASS_PRODUCED_CREEPER.get(), CreeperRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HazmatArmorModel.LAYER_LOCATION, HazmatArmorModel::createBodyLayer);
    }

    /**
     * Hooks the hazmat armor render layer onto every living entity renderer with a humanoid model,
     * including all player skin renderers.
     */
    @SubscribeEvent
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Every registered type is visited, so renderers added by other mods get the layer as
        // well. attachHazmatLayer skips types without a living renderer with a humanoid model.
        for (EntityType<?> entityType : ForgeRegistries.ENTITY_TYPES) {
            attachHazmatLayer(event.getEntityRenderer(entityType), event.getEntityModels());
        }

        // Player renderers are fetched per skin name rather than through the entity-type loop, and
        // a skin that yields a null renderer is skipped.
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getPlayerSkin(skin);
            if (renderer != null) {
                attachHazmatLayer(renderer, event.getEntityModels());
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void attachHazmatLayer(EntityRenderer<?> renderer, EntityModelSet modelSet) {
        // Only living renderers whose lr.m_7200_() value is a HumanoidModel get the layer;
        // anything else returns unchanged.
        if (!(renderer instanceof LivingEntityRenderer<?, ?> lr)) return;
        if (!(lr.m_7200_() instanceof HumanoidModel)) return;
        // A fresh model is baked for each renderer from the definition registered under the same
        // LAYER_LOCATION in registerLayerDefinitions.
        HazmatArmorModel model = new HazmatArmorModel<>(modelSet.m_171103_(HazmatArmorModel.LAYER_LOCATION));
        addLayerUnchecked(lr, model);
    }

    /**
     * Raw types let the layer be added without matching the renderer's generic entity and model
     * parameters, which are unknown at this point.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addLayerUnchecked(LivingEntityRenderer renderer, HazmatArmorModel model) {
        renderer.m_115326_(new HazmatArmorLayer(renderer, model));
    }

    @SubscribeEvent
    public static void renderRadiationHud(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Nothing is drawn while minecraft.f_91074_ is null or f_91066_.f_92062_ is set, or when
        // the synced amount is zero or below.
        if (minecraft.f_91074_ == null || minecraft.f_91066_.f_92062_) return;
        int amount = ModNetwork.clientAmount();
        if (amount <= 0) return;

        GuiGraphics graphics = event.getGuiGraphics();
        // The centre lies at half of m_280182_() plus hudX, and at m_280206_() plus hudY, so hudY
        // is measured from that full value rather than from a midpoint.
        int centerX = graphics.m_280182_() / 2 + ModConfigs.CLIENT.hudX.get();
        int centerY = graphics.m_280206_() + ModConfigs.CLIENT.hudY.get();

        // Stages split at 34 and 67: an amount of 33 gives stage 1, 50 gives stage 2, and 67 gives
        // stage 3.
        int stage = amount >= 67 ? 3 : amount >= 34 ? 2 : 1;
        int accent = switch (stage) {
            case 1 -> 0xFF4A9EE6;
            case 2 -> 0xFFE4B45C;
            default -> 0xFFE34242;
        };
        // Order matters: the full background ring is drawn first and the accent arc is painted
        // over it. An amount of 25 fills the first quarter clockwise from the top, and anything
        // over 100 fills the whole ring.
        drawRing(graphics, centerX, centerY, RING_INNER, RING_OUTER, 0xFF71543B, 1.0F);
        drawRing(graphics, centerX, centerY, RING_INNER, RING_OUTER, accent, amount / 100.0F);
        // Black ticks mark the current fill end, the two stage thresholds (the same 34 and 67 used
        // for the stages), and the start at the top.
        drawTick(graphics, centerX, centerY, RING_INNER, RING_OUTER, amount / 100.0F);
        drawTick(graphics, centerX, centerY, RING_INNER, RING_OUTER, 0.34F);
        drawTick(graphics, centerX, centerY, RING_INNER, RING_OUTER, 0.67F);
        drawTick(graphics, centerX, centerY, RING_INNER, RING_OUTER, 0.0F);
        // The icon is drawn last so that it lies over the ring and the ticks.
        graphics.m_280411_(RADIATION_ICON, centerX - 10, centerY - 10, 20, 20, 0, 0, 32, 32, 32, 32);
    }

    private static void drawTick(GuiGraphics graphics, int centerX, int centerY, float inner, float outer, float progress) {
        // Subtracting PI/2 puts progress 0 at the top of the ring, where drawRing also starts;
        // progress 0.25 gives angle 0, which is the right side.
        double angle = progress * Math.PI * 2 - Math.PI / 2;
        for (float radius = inner; radius <= outer; radius += 0.5F) {
            int x = centerX + (int) Math.round(Math.cos(angle) * radius);
            int y = centerY + (int) Math.round(Math.sin(angle) * radius);
            graphics.m_280509_(x, y, x + 1, y + 1, 0xFF000000);
        }
    }

    private static void drawRing(GuiGraphics graphics, int centerX, int centerY, float inner, float outer, int color, float progress) {
        // Zero or negative progress draws nothing, and progress above 1 is capped to a full
        // circle.
        if (progress <= 0.0F) return;
        double progressAngle = Math.min(progress, 1.0F) * Math.PI * 2;
        // With an outer radius of 11.5, the loops cover dx and dy from -12 to 11. Their pixel
        // centres at dx + 0.5 span -11.5 to 11.5, which just reaches the outer radius.
        int radius = (int) Math.ceil(outer);
        for (int dx = -radius; dx < radius; dx++) {
            for (int dy = -radius; dy < radius; dy++) {
                double px = dx + 0.5;
                double py = dy + 0.5;
                double distance = Math.sqrt(px * px + py * py);
                if (distance < inner || distance > outer) continue;
                // Angle measured clockwise from the top of the ring.
                double angle = Math.atan2(px, -py);
                // atan2 returns values in -PI..PI, so the left half is shifted into PI..2PI before
                // the comparison. A pixel centre straight below has an angle near PI and is filled
                // once progress reaches 0.5.
                if (angle < 0) angle += Math.PI * 2;
                if (angle <= progressAngle) {
                    graphics.m_280509_(centerX + dx, centerY + dy, centerX + dx + 1, centerY + dy + 1, color);
                }
            }
        }
    }
}
