// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh) {
    /**
     * The texture width and height are ignored, unlike Minecraft, which keeps them for baking.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return new LayerDefinition(mesh); }
}
