// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    /**
     * Empty here, while Minecraft's version draws the name tag when one is shown.
     */
    public void render(T entity, PoseStack poseStack, MultiBufferSource buffers, int light) {}
}
