// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.*;
import java.io.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D g;

    /**
     * Draws into an in-memory image with a size 9 AWT font instead of Minecraft's renderer.
     */
    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9));
    }

    public int m_280182_() { return image.getWidth(); }
    public int m_280206_() { return image.getHeight(); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int w, int h, float u, float v, int uWidth, int vHeight, int texW, int texH) {
        BufferedImage tex;
        try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
            tex = ImageIO.read(Objects.requireNonNull(in, texture.toString()));
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        float sx = (float) tex.getWidth() / texW, sy = (float) tex.getHeight() / texH;
        g.drawImage(tex, x, y, x + w, y + h, Math.round(u * sx), Math.round(v * sy),
                Math.round((u + uWidth) * sx), Math.round((v + vHeight) * sy), null);
    }

    public void m_280653_(Font font, Component text, int x, int y, int rgb) {
        m_280614_(font, text, x - g.getFontMetrics().stringWidth(text.getString()) / 2, y, rgb, true);
    }

    /**
     * The shadow flag is ignored, whereas Minecraft draws a drop shadow when it is true.
     */
    public void m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
        g.setColor(new Color(rgb));
        g.drawString(text.getString(), x, y + g.getFontMetrics().getAscent());
    }
}
