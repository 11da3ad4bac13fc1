// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractButton extends AbstractWidget {
    protected AbstractButton(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public abstract void m_5691_();
}
