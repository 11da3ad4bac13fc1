// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraftforge.eventbus.api.*;

public abstract class RenderGuiEvent extends Event {
    private final GuiGraphics guiGraphics;
    protected RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public static class Post extends RenderGuiEvent {
        public Post(GuiGraphics guiGraphics) { super(guiGraphics); }
    }
}
