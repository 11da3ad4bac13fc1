// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

public class ModelPart {
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        x = pose.x();
        y = pose.y();
        z = pose.z();
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void m_104315_(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        xRot = other.xRot;
        yRot = other.yRot;
        zRot = other.zRot;
    }

    /**
     * Ignores the pose, light and overlay, whereas Minecraft positions and rotates each cube by
     * the part's pose before drawing.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        if (!f_104207_) return;
        for (Cube cube : cubes) consumer.addCube(cube);
        for (ModelPart child : children.values()) child.m_104301_(poseStack, consumer, light, overlay);
    }

    public record Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow) {}
}
