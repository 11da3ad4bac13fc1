// Minecraft stand-in.
package net.minecraft.network;

import java.io.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int readIndex;

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int m_130242_() {
        if (in == null) in = out.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
