/*
 * Loads the mod as a client with only lostcities alongside, then checks what the load left behind.
 * This covers configs, the config screen, the entity renderer, a network round trip, which
 * integrations logged, registry content and the creative tab. CompatTest also calls load(), and
 * both classes write the same static container and log, so these fields hold whichever load ran
 * last.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.block.ContaminatedDirtBlock;
import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.effect.BleedingEffect;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.network.ModNetwork;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.Regions;

class LoadTest {
    static ModContainer container;
    static String log;

    /** Loads the mod as the host does, keeping what it logged. */
    static void load(Dist dist, String... otherMods) throws Exception {
        // System.err is swapped for a buffer while loading, because the logger's output is read
        // from there.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            container = ModLoader.load(RadiationAreaMod.class, dist, otherMods);
        } finally {
            // The finally restores System.err even when loading throws; log is then left unset,
            // because the next line is never reached.
            System.setErr(err);
        }
        log = captured.toString();
    }

    @BeforeAll
    static void loadClient() throws Exception {
        // lostcities is present but terrablender and biomesoplenty are not, which modLoads checks
        // through the log.
        load(Dist.CLIENT, "lostcities");
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(RadiationAreaMod.MOD_ID, path);
    }

    @Test
    void modLoads() {
        // The server spec is registered under the COMMON type and the client spec under CLIENT,
        // with no other configs.
        assertEquals(Map.of(ModConfig.Type.COMMON, ModConfigs.SERVER_SPEC, ModConfig.Type.CLIENT, ModConfigs.CLIENT_SPEC), container.configs);
        assertInstanceOf(ConfigScreenHandler.ConfigScreenFactory.class, container.extensionPoints.get(ConfigScreenHandler.ConfigScreenFactory.class).get());
        assertInstanceOf(CreeperRenderer.class, EntityRenderers.renderers.get(ModEntities.MASS_PRODUCED_CREEPER.get()));

        ModNetwork.sendToPlayer(new ServerPlayer(new ServerLevel(Level.f_46428_), "Ada"), 7);
        // In this host the message is handled during the send, so clientAmount() already returns
        // 7.
        assertEquals(7, ModNetwork.clientAmount());

        assertTrue(log.contains("TerraBlender not detected"));
        // Without TerraBlender no region is added.
        assertTrue(Regions.get().isEmpty());
        assertTrue(log.contains("Lost Cities integration enabled"));
        // BiomesOPlentyCompat never ran, because its confirmation text is missing.
        assertFalse(log.contains("Biomes O' Plenty"));
    }

    @Test
    void contentIsRegistered() {
        assertInstanceOf(ContaminatedDirtBlock.class, ForgeRegistries.BLOCKS.getValue(id("contaminated_dirt")));
        // The block item must hold the same block instance; that works only because the block
        // register is filled before the item register.
        assertSame(ModBlocks.CONTAMINATED_DIRT.get(), ((BlockItem) ModItems.CONTAMINATED_DIRT.get()).block);
        assertInstanceOf(BleedingEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(id("bleeding")));
        // A freshly created creeper must return 20 from m_21233_.
        assertEquals(20, ModEntities.MASS_PRODUCED_CREEPER.get().m_20615_(new ServerLevel(Level.f_46428_)).m_21233_());

        // The tab must show exactly these items in this order; RADIATION_ICON is left out of the
        // list but used as the tab icon.
        List<RegistryObject<Item>> tabItems = List.of(ModItems.CONTAMINATED_DIRT, ModItems.HAZMAT_HELMET, ModItems.HAZMAT_CHESTPLATE,
                ModItems.HAZMAT_LEGGINGS, ModItems.HAZMAT_BOOTS, ModItems.RAD_SUIT_HELMET, ModItems.RAD_SUIT_CHESTPLATE,
                ModItems.RAD_SUIT_LEGGINGS, ModItems.RAD_SUIT_BOOTS, ModItems.POTASSIUM_IODIDE);
        List<Item> expected = new ArrayList<>();
        for (RegistryObject<Item> item : tabItems) {
            expected.add(item.get());
            assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.id));
            if (item.get() instanceof ArmorItem armor) {
                // A material name ns:hazmat splits into ns and hazmat, giving
                // /assets/ns/textures/models/armor/hazmat_layer_1.png; only layer 1 is checked.
                String[] name = armor.material.m_6082_().split(":");
                assertNotNull(getClass().getResource("/assets/" + name[0] + "/textures/models/armor/" + name[1] + "_layer_1.png"));
            }
        }
        CreativeModeTab tab = ForgeRegistries.byKey(Registries.f_279569_).getValue(id("radiation_area"));
        assertEquals(expected, tab.getDisplayItems());
        assertSame(ModItems.RADIATION_ICON.get(), tab.getIconItem().m_41720_());
        // The title must come out as the key itemGroup.radiation_area.
        assertEquals("itemGroup.radiation_area", tab.title.getString());
    }
}
