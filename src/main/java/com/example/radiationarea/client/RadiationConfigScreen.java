/*
 * A screen that edits two integer HUD offsets through text boxes and passes the results to
 * callbacks supplied by the caller. forHud connects those callbacks to ModConfigs.CLIENT hudX and
 * hudY and fills the boxes with their current values. Saving parses both boxes; if either is not
 * an integer, it shows a status message and the screen stays open. Otherwise it passes the bounded
 * values on and returns to the parent screen. Cancelling returns to the parent without calling the
 * callbacks.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.config.ModConfigs;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class RadiationConfigScreen extends Screen {
    private static final int ROW_WIDTH = 200;
    private static final int ROW_HEIGHT = 20;

    private final Screen parent;
    private final Consumer<Integer> onSaveX;
    private final Consumer<Integer> onSaveY;
    /**
     * These values are used only to prefill the boxes; cancelling leaves the stored config
     * untouched because the callbacks are never called.
     */
    private final int originalX;
    private final int originalY;

    private EditBox hudXBox;
    private EditBox hudYBox;
    /**
     * Drawn in red below the fields; it changes only when a save fails to parse.
     */
    private Component status = CommonComponents.f_237098_;

    public static RadiationConfigScreen forHud(Screen parent) {
        return new RadiationConfigScreen(
                parent,
                value -> ModConfigs.CLIENT.hudX.set(value),
                value -> ModConfigs.CLIENT.hudY.set(value),
                ModConfigs.CLIENT.hudX.get(),
                ModConfigs.CLIENT.hudY.get()
        );
    }

    public RadiationConfigScreen(Screen parent, Consumer<Integer> onSaveX, Consumer<Integer> onSaveY, int initialX, int initialY) {
        super(Component.m_237115_("radiation_area.configuration.title"));
        this.parent = parent;
        this.onSaveX = onSaveX;
        this.onSaveY = onSaveY;
        this.originalX = initialX;
        this.originalY = initialY;
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        // The first box starts 46 pixels above the vertical middle, and the second sits 34 below
        // it, which leaves room for a label above each box.
        int top = this.f_96544_ / 2 - 46;
        this.hudXBox = new EditBox(this.f_96547_, centerX - ROW_WIDTH / 2, top, ROW_WIDTH, ROW_HEIGHT, Component.m_237115_("radiation_area.configuration.hud_x"));
        this.hudXBox.m_94199_(8);
        this.hudXBox.m_94144_(Integer.toString(originalX));
        this.m_142416_(hudXBox);

        this.hudYBox = new EditBox(this.f_96547_, centerX - ROW_WIDTH / 2, top + 34, ROW_WIDTH, ROW_HEIGHT, Component.m_237115_("radiation_area.configuration.hud_y"));
        this.hudYBox.m_94199_(8);
        this.hudYBox.m_94144_(Integer.toString(originalY));
        this.m_142416_(hudYBox);

        // Two 100-pixel buttons sit 32 pixels from the bottom, at centerX - 103 and centerX + 3,
        // so they flank the centre with a 6-pixel gap.
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> saveAndClose())
                .m_252987_(centerX - 103, this.f_96544_ - 32, 100, ROW_HEIGHT)
                .m_253136_());
        this.m_142416_(Button.m_253074_(CommonComponents.f_130656_, button -> cancelAndClose())
                .m_252987_(centerX + 3, this.f_96544_ - 32, 100, ROW_HEIGHT)
                .m_253136_());
    }

    private void saveAndClose() {
        Integer x = parse(hudXBox.m_94155_());
        Integer y = parse(hudYBox.m_94155_());
        // Both boxes must parse before anything is saved, so an invalid Y value also prevents a
        // valid X from being stored.
        if (x == null || y == null) {
            status = Component.m_237113_("§cInvalid number");
            return;
        }
        // Before reaching the callbacks, x is passed through Mth.m_14045_ with -500 and 500, and y
        // with -300 and 0.
        onSaveX.accept(Mth.m_14045_(x, -500, 500));
        onSaveY.accept(Mth.m_14045_(y, -300, 0));
        if (f_96541_ != null) f_96541_.m_91152_(parent);
    }

    private void cancelAndClose() {
        if (f_96541_ != null) f_96541_.m_91152_(parent);
    }

    /**
     * Returns null for any text that Integer.valueOf rejects after trimming: " 42 " gives 42,
     * while "4.5", "" or a number beyond the int range give null.
     */
    private static Integer parse(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        int centerX = this.f_96543_ / 2;
        graphics.m_280653_(this.f_96547_, this.f_96539_, centerX, this.f_96544_ / 2 - 74, 0xFFFFFF);
        // Each label sits 14 pixels above its box: height/2 - 60 equals top - 14 for the X box,
        // and height/2 - 26 equals top + 34 - 14 for the Y box.
        graphics.m_280614_(this.f_96547_, Component.m_237115_("radiation_area.configuration.hud_x"), centerX - ROW_WIDTH / 2, this.f_96544_ / 2 - 60, 0xA0A0A0, false);
        graphics.m_280614_(this.f_96547_, Component.m_237115_("radiation_area.configuration.hud_y"), centerX - ROW_WIDTH / 2, this.f_96544_ / 2 - 26, 0xA0A0A0, false);
        graphics.m_280653_(this.f_96547_, status, centerX, this.f_96544_ - 52, 0xFF5555);
        // The superclass call comes last, so the added boxes and buttons are drawn after the
        // title, labels and status.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * This path also goes through cancelAndClose, so it returns to the parent without saving.
     */
    @Override
    public void m_7379_() {
        cancelAndClose();
    }
}
