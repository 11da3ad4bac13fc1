// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> roots;
    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) { this.roots = roots; }

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition layer = roots.get(location);
        if (layer == null) throw new IllegalArgumentException("No model for layer " + location);
        return layer.mesh().m_171576_().bake();
    }
}
