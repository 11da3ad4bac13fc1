// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Zero here, while the game's constant packs a nonzero overlay value.
     */
    public static final int f_118083_ = 0;
}
