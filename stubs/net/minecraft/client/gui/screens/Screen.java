// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    public final Component f_96539_;
    public int f_96543_, f_96544_;
    public Font f_96547_;
    public Minecraft f_96541_;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected Screen(Component title) { this.f_96539_ = title; }
    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget w : widgets) w.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Fills one flat color, unlike the game, which draws a gradient in a world and a dirt backdrop
     * otherwise.
     */
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }
}
