// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public class RenderType {
    /**
     * The texture is ignored here, unlike the game's version, which uses it.
     */
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType(); }
}
