// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(null);
    public static final Block STONE = new Block(null);
}
