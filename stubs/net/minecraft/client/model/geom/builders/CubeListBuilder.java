// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class CubeListBuilder {
    public final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int u, v;
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        cubes.add(new ModelPart.Cube(u, v, x, y, z, w, h, d, deformation.grow()));
        return this;
    }
}
