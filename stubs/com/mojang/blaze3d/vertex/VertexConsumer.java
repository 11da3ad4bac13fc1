// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.*;

public interface VertexConsumer {
    /**
     * Minecraft's VertexConsumer takes vertices, not whole cubes.
     */
    void addCube(ModelPart.Cube cube);
}
