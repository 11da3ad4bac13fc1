// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
    public int x, y, width, height;
    public Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    protected String text() { return message.getString(); }

    /**
     * Draws a fixed frame and text and ignores the mouse, unlike the game's widget, which tracks
     * hover and visibility.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFFA0A0A0);
        graphics.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
        graphics.m_280614_(Minecraft.m_91087_().font, Component.m_237113_(text()), x + 4, y + (height - 8) / 2, 0xFFFFFF, true);
    }
}
