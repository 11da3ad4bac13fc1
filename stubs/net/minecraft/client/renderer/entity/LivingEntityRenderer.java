// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
        super(context);
        this.model = model;
    }

    @Override
    public M m_7200_() { return model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    @Override
    public void render(T entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Only the layers draw, with zero limb, head and partial-tick values; Minecraft also draws
        // the model and computes these.
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(poseStack, buffers, light, entity, 0, 0, 0, entity.f_19797_, 0, 0);
    }
}
