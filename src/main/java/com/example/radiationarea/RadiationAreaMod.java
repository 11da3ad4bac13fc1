/*
 * Boots the mod. The constructor attaches each deferred register, including the creative tab
 * declared here, to the mod event bus and registers a common and a client config. On the client
 * only, it also adds a config screen factory and entity renderer listeners. Common setup then
 * registers networking and queues the optional integrations, and each integration runs only when
 * its mod is loaded.
 */
package com.example.radiationarea;

import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.client.ModClientEvents;
import com.example.radiationarea.client.RadiationConfigScreen;
import com.example.radiationarea.compat.BiomesOPlentyCompat;
import com.example.radiationarea.compat.LostCitiesCompat;
import com.example.radiationarea.compat.TerraBlenderCompat;
import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.data.ModAttachments;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.network.ModNetwork;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(RadiationAreaMod.MOD_ID)
public class RadiationAreaMod {

    public static final String MOD_ID = "radiation_area";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The tab is built from this supplier only when the register fires. The icon is also a
     * supplier, so ModItems.RADIATION_ICON is read after items exist, because reading a
     * RegistryObject before registration throws.
     */
    public static final RegistryObject<CreativeModeTab> RADIATION_TAB = CREATIVE_MODE_TABS.register("radiation_area",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.radiation_area"))
                    .m_257737_(() -> ModItems.RADIATION_ICON.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Ten entries in fixed order: contaminated dirt, the hazmat set head to
                        // feet, the rad suit set head to feet, then potassium iodide. An item
                        // appears in this tab only if it is listed here.
                        output.m_246326_(ModItems.CONTAMINATED_DIRT.get());
                        output.m_246326_(ModItems.HAZMAT_HELMET.get());
                        output.m_246326_(ModItems.HAZMAT_CHESTPLATE.get());
                        output.m_246326_(ModItems.HAZMAT_LEGGINGS.get());
                        output.m_246326_(ModItems.HAZMAT_BOOTS.get());
                        output.m_246326_(ModItems.RAD_SUIT_HELMET.get());
                        output.m_246326_(ModItems.RAD_SUIT_CHESTPLATE.get());
                        output.m_246326_(ModItems.RAD_SUIT_LEGGINGS.get());
                        output.m_246326_(ModItems.RAD_SUIT_BOOTS.get());
                        output.m_246326_(ModItems.POTASSIUM_IODIDE.get());
                    })
                    .m_257652_());

    public RadiationAreaMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Every deferred register has to be attached here, before the mod bus fires registry
        // events. Otherwise its entries never register and their get() calls fail later.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);

        ModContainer container = context.getContainer();

        // The COMMON type receives SERVER_SPEC, and the CLIENT type receives CLIENT_SPEC.
        context.registerConfig(ModConfig.Type.COMMON, ModConfigs.SERVER_SPEC);
        context.registerConfig(ModConfig.Type.CLIENT, ModConfigs.CLIENT_SPEC);

        // The nested supplier keeps client-only classes such as RadiationConfigScreen from loading
        // on a dedicated server. The factory ignores the Minecraft instance and opens the HUD
        // config screen over the parent screen.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                container.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                        () -> new ConfigScreenHandler.ConfigScreenFactory(
                                (minecraft, parent) -> RadiationConfigScreen.forHud(parent))));
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            modEventBus.addListener(ModClientEvents::registerEntityRenderers);
            modEventBus.addListener(ModClientEvents::registerLayerDefinitions);
            modEventBus.addListener(ModClientEvents::addLayers);
        });

        LOGGER.info("Radiation Area mod constructor completed");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * ModNetwork.register runs at once on the setup thread. enqueueWork defers the compat hooks to
     * the main thread, so the "completed" message is logged before they have run.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Starting Radiation Area mod initialization");
        ModNetwork.register();
        LOGGER.debug("Radiation data capability: {}", ModAttachments.RADIATION_DATA.getName());

        event.enqueueWork(() -> {
            setupCompat("terrablender", TerraBlenderCompat::setupCompat, "TerraBlender");
            setupCompat("biomesoplenty", BiomesOPlentyCompat::setupCompat, "Biomes O' Plenty");
            setupCompat("lostcities", LostCitiesCompat::setupCompat, "Lost Cities");
        });

        LOGGER.info("Radiation Area mod initialization completed");
    }

    /**
     * The integration's code is reached only when modId is loaded. A missing TerraBlender logs a
     * warning, and any other missing mod returns silently. An Exception from setup is logged with
     * modName and swallowed so the next integration still runs, but an Error is not caught.
     */
    private static void setupCompat(String modId, Runnable setup, String modName) {
        if (!ModList.get().isLoaded(modId)) {
            if ("terrablender".equals(modId)) {
                LOGGER.warn("TerraBlender not detected! Radiation biome will not generate.");
            }
            return;
        }
        try {
            setup.run();
        } catch (Exception e) {
            LOGGER.error("Failed to set up {} compatibility", modName, e);
        }
    }
}
