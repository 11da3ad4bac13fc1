// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
    private String value = "";
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

    /**
     * Ignores the limit, which Minecraft's EditBox enforces by truncating the text.
     */
    public void m_94199_(int length) {}
    public void m_94144_(String text) { value = text; }
    public String m_94155_() { return value; }
    @Override
    protected String text() { return value; }
}
