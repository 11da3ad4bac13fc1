// Forge stand-in: loads one mod as FML does (host side).
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/**
 * Sets up one mod in-process rather than discovering mods from files. It marks the mod's id and
 * the extra ids as loaded and builds the mod with a fresh mod bus. It registers each class under
 * the mod's package whose subscriber annotation lists the chosen side. Then it posts registry,
 * attribute, spawn and setup events, runs queued setup work at once and, on the client, loads
 * renderers.
 */
public class ModLoader {
    public static Dist dist = Dist.CLIENT;

    public static ModContainer load(Class<?> modClass, Dist dist, String... otherMods) throws Exception {
        ModLoader.dist = dist;
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.add(modId);
        ModList.get().loaded.addAll(Arrays.asList(otherMods));
        IEventBus modBus = new EventBus();
        ModContainer container = new ModContainer();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(container, modBus));

        for (String name : modClassNames(modClass)) {
            Class<?> type = Class.forName(name, false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }

        for (var registry : List.copyOf(ForgeRegistries.ALL.values())) modBus.post(new RegisterEvent(registry.key));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
        if (dist == Dist.CLIENT) EntityRenderers.load(modBus);
        return container;
    }

    private static List<String> modClassNames(Class<?> modClass) throws IOException, URISyntaxException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
        Path base = jar == null ? root : jar.getPath("/");
        try (Stream<Path> files = Files.walk(base.resolve(modClass.getPackageName().replace('.', '/')))) {
            return files.map(path -> base.relativize(path).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                    .sorted().toList();
        } finally { if (jar != null) jar.close(); }
    }
}
