// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.monster.*;

public class CreeperRenderer extends LivingEntityRenderer<Creeper, EntityModel<Creeper>> {
    public CreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>() {
            // Empty body, so this model draws nothing, unlike Minecraft's creeper model.
            @Override
            public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {}
        });
    }
}
