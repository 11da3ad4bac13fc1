// Minecraft stand-in.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public int m_45604_() { return f_45578_ << 4; }
    public int m_45605_() { return f_45579_ << 4; }
    @Override
    public String toString() { return "[" + f_45578_ + ", " + f_45579_ + "]"; }
}
