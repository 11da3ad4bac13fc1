// Minecraft stand-in.
package net.minecraft.world.level.material;

public record MapColor(int color) {
    public static final MapColor f_283784_ = new MapColor(0x7F3FB2);
}
