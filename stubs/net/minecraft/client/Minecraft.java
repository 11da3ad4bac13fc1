// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public final Options f_91066_ = new Options();
    public final Font font = new Font();
    public final int guiWidth = 640, guiHeight = 360;
    public Screen screen;
    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Only stores and sizes the new screen; Minecraft also closes the old one.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }
}
