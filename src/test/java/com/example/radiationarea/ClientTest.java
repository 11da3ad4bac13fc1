/*
 * Drives the mod's client side in a loaded client: the HUD ring drawn on RenderGuiEvent.Post, the
 * config screen reached through the mod container's extension point, and the hazmat armor layer on
 * entity renderers. graphics() clears the static calls list and returns a GuiGraphics that records
 * its texture and text draws there. frame() pushes an amount through ModNetwork and then renders
 * one HUD pass. Config values and MC fields are static, so values set in one test stay set for
 * later ones.
 */
package com.example.radiationarea;

import static com.example.radiationarea.config.ModConfigs.CLIENT;
import static com.example.radiationarea.item.ModItems.*;
import static net.minecraft.client.renderer.entity.EntityRenderers.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.client.*;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.network.ModNetwork;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.*;
import org.junit.jupiter.api.*;

class ClientTest {
    static final Minecraft MC = Minecraft.m_91087_();
    static final List<String> calls = new ArrayList<>();
    /**
     * Kept from the load so that open() can fetch the config screen factory registered as an
     * extension point.
     */
    static ModContainer mod;

    @BeforeAll
    static void load() throws Exception {
        mod = ModLoader.load(RadiationAreaMod.class, Dist.CLIENT);
    }

    static GuiGraphics graphics() {
        calls.clear();
        // The 640 by 360 size matches the area blank() scans.
        return new GuiGraphics(640, 360) {
            public void m_280411_(ResourceLocation t, int x, int y, int w, int h, float u, float v, int a, int b, int c, int d) {
                // Records texture, x, y, width and height as one string, for example
                // [radiation_area:textures/gui/radiation_icon.png, 210, 300, 20, 20]; the
                // remaining arguments are dropped.
                calls.add(List.of(t, x, y, w, h) + "");
            }

            // Text draws are recorded as the plain string, so colour codes such as §c stay in it.
            public void m_280653_(Font f, Component text, int x, int y, int rgb) { calls.add(text.getString()); }
        };
    }

    static GuiGraphics frame(ServerPlayer p, int amount) {
        // The amount reaches the HUD only through ModNetwork's client field.
        ModNetwork.sendToPlayer(p, amount);
        var g = graphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        return g;
    }

    static boolean blank(GuiGraphics g) {
        // A frame counts as blank only when no call was recorded and every pixel of the 640 by 360
        // image is 0.
        return calls.isEmpty() && Arrays.stream(g.image.getRGB(0, 0, 640, 360, null, 0, 640)).allMatch(p -> p == 0);
    }

    @Test
    void hudRing() {
        var p = new ServerPlayer(new ServerLevel(Level.f_46428_), "Ann");
        CLIENT.hudX.set(-100); // centre 220,310
        CLIENT.hudY.set(-50);
        // Before MC.f_91074_ is set, even an amount of 67 draws nothing.
        assertTrue(blank(frame(p, 67)));
        MC.f_91074_ = p;
        MC.f_91066_.f_92062_ = true;
        // With f_92062_ true the HUD is also skipped.
        assertTrue(blank(frame(p, 67)));
        MC.f_91066_.f_92062_ = false;
        // An amount of 0 draws nothing even with the player set.
        assertTrue(blank(frame(p, 0)));
        // Pixel (230, 309) lies 10 right of and 1 above the centre; its expected colour changes
        // between amounts 33 and 34, and again at 67.
        assertEquals(0xFF4A9EE6, frame(p, 33).image.getRGB(230, 309));
        assertEquals(0xFFE4B45C, frame(p, 34).image.getRGB(230, 309));
        var g = frame(p, 67);
        assertEquals(0xFFE34242, g.image.getRGB(230, 309));
        // At 67, (209, 309), 11 left of centre, must have a different colour from (230, 309), and
        // (220, 300), 10 above centre, a third one.
        assertEquals(0xFF71543B, g.image.getRGB(209, 309));
        assertEquals(0xFF000000, g.image.getRGB(220, 300));
        // The 20 by 20 icon starts at (210, 300), so it is centred on (220, 310), and no text is
        // drawn.
        assertEquals(List.of("[radiation_area:textures/gui/radiation_icon.png, 210, 300, 20, 20]"), calls);
    }

    static void open(Screen parent) {
        var f = (ConfigScreenFactory) mod.extensionPoints.get(ConfigScreenFactory.class).get();
        // Builds the screen from the factory's function with MC and the parent, then makes it the
        // current screen.
        MC.m_91152_(f.screenFunction().apply(MC, parent));
    }

    /**
     * Widget order is fixed: box 0 holds X, box 1 holds Y, button 2 saves and button 3 cancels.
     */
    static EditBox box(int i) { return (EditBox) MC.screen.widgets.get(i); }
    static void press(int i) { ((Button) MC.screen.widgets.get(i)).m_5691_(); }
    static List<Integer> hud() { return List.of(CLIENT.hudX.get(), CLIENT.hudY.get()); }

    @Test
    void configScreen() {
        var parent = new Screen(Component.m_237113_("")) {};
        CLIENT.hudX.set(12);
        CLIENT.hudY.set(-34);
        open(parent);
        assertEquals(List.of("12", "-34"), List.of(box(0).m_94155_(), box(1).m_94155_()));
        box(0).m_94144_("900");
        box(1).m_94144_("x");
        press(2);
        MC.screen.m_88315_(graphics(), 0, 0, 0); // still open
        // One bad box blocks the whole save: 900 is not written either, and the screen stays open
        // showing the error text.
        assertTrue(calls.contains("§cInvalid number"));
        assertEquals(List.of(12, -34), hud());
        box(1).m_94144_("-400");
        press(2);
        assertSame(parent, MC.screen);
        // Saved values are clamped: 900 becomes 500 and -400 becomes -300, and saving returns to
        // the parent.
        assertEquals(List.of(500, -300), hud());
        for (int i = 0; i < 2; i++) { // Cancel, Escape
            open(parent);
            box(0).m_94144_("1");
            if (i == 0) press(3); else MC.screen.m_7379_();
            assertSame(parent, MC.screen);
            // Neither way of closing writes the edited 1, so the values stay 500 and -300.
            assertEquals(List.of(500, -300), hud());
        }
    }

    static List<Long> hazmatLayers(EntityRenderer<?>... rs) {
        // Counts HazmatArmorLayer instances on each renderer given.
        return Arrays.stream(rs).map(r -> ((LivingEntityRenderer) r).layers.stream().filter(HazmatArmorLayer.class::isInstance).count()).toList();
    }

    static List<Object> drawn(Map<EquipmentSlot, Item> worn) {
        // A fresh zombie for each call, so items from an earlier call never carry over.
        var z = EntityType.f_20501_.m_20615_(new Level(Level.f_46428_, true));
        worn.forEach((k, v) -> z.m_8061_(k, new ItemStack(v)));
        var cubes = new ArrayList<>();
        ((LivingEntityRenderer) renderers.get(EntityType.f_20501_)).render(z, null, t -> cubes::add, 0);
        return cubes;
    }

    @Test
    void hazmatLayer() {
        // The mass-produced creeper's renderer has no hazmat layer; the zombie renderer and both
        // player skins have one each.
        assertEquals(List.of(0L, 1L, 1L, 1L), hazmatLayers(renderers.get(ModEntities.MASS_PRODUCED_CREEPER.get()),
                renderers.get(EntityType.f_20501_), skins.get("default"), skins.get("slim")));
        // Expected cube lists come from the baked model itself: all takes the four top-level parts
        // plus the leg-armor and boot children, while boots takes only the boot children.
        var m = new HazmatArmorModel<>(models.m_171103_(HazmatArmorModel.LAYER_LOCATION));
        var boots = new ArrayList<Object>(m.f_102813_.m_171324_("right_boot").cubes);
        boots.addAll(m.f_102814_.m_171324_("left_boot").cubes);
        var all = new ArrayList<Object>();
        for (var p : List.of(m.f_102808_, m.f_102810_, m.f_102811_, m.f_102812_)) all.addAll(p.cubes);
        for (var p : List.of("right_leg_armor", "left_leg_armor", "right_boot", "left_boot"))
            all.addAll((p.startsWith("right") ? m.f_102813_ : m.f_102814_).m_171324_(p).cubes);
        // A helmet that is not a suit piece produces no cubes.
        assertEquals(List.of(), drawn(Map.of(HEAD, Items.f_42468_)));
        assertEquals(all, drawn(Map.of(HEAD, HAZMAT_HELMET.get(), CHEST, HAZMAT_CHESTPLATE.get(), LEGS, HAZMAT_LEGGINGS.get(), FEET, HAZMAT_BOOTS.get())));
        // Boots alone draw only the boot cubes, so each piece draws just its own parts.
        assertEquals(boots, drawn(Map.of(FEET, HAZMAT_BOOTS.get())));
    }
}
