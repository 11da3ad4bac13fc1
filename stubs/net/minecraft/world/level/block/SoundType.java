// Minecraft stand-in.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56739_ = new SoundType("gravel");
}
