/*
 * Drives the radiation mod through a simulated dedicated server. The mod is loaded once and its
 * commands go into one shared dispatcher. Each test then builds its own levels and players, ticks
 * them, and checks radiation amounts, effects, messages and saved data. spawn stands a player on
 * block (0, 63, 0), optionally with contaminated dirt under them and the radiation-zone biome in
 * their column. unprotected also runs the protection-off command and sets a starting amount. Every
 * test uses its own player names and reuses one only to stand for the same player coming back.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.block.ModBlocks;
import com.example.radiationarea.config.ModConfigs;
import com.example.radiationarea.data.IRadiationData;
import com.example.radiationarea.data.ModAttachments;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.event.ModEvents;
import com.example.radiationarea.item.ModItems;
import com.example.radiationarea.network.ModNetwork;
import com.example.radiationarea.world.biome.ModBiomes;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RadiationServerTest {
    /**
     * Filled once by the mod's command listeners in load and then shared by every test. Each
     * execute call runs with whatever source it is given.
     */
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    @BeforeAll
    static void load() throws Exception {
        // The mod must be loaded first so that its listeners are on the bus when the registration
        // event is posted.
        ModLoader.load(RadiationAreaMod.class, Dist.DEDICATED_SERVER);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /**
     * Each call makes a fresh level, so players from separate calls share no blocks or biomes, and
     * changes to one player's level touch only that player.
     */
    private static ServerPlayer spawn(String name, boolean onDirt, boolean inBiome) {
        ServerLevel level = new ServerLevel(Level.f_46428_);
        if (onDirt) level.blocks.put(new BlockPos(0, 63, 0), ModBlocks.CONTAMINATED_DIRT.get().m_49966_());
        // Biomes are keyed by column, so the zone covers the player at any height above (0, 0).
        if (inBiome) level.biomes.put(Level.column(0, 0), ModBiomes.RADIATION_ZONE);
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        return player;
    }

    /**
     * Turns protection off through the real command, with the player as source, and only then sets
     * the starting amount directly.
     */
    private static ServerPlayer unprotected(String name, boolean onDirt, boolean inBiome, int amount) throws CommandSyntaxException {
        ServerPlayer player = spawn(name, onDirt, inBiome);
        DISPATCHER.execute("radiation protection off", new CommandSourceStack(player));
        ModEvents.setRadiationAmount(player, amount);
        return player;
    }

    // A new server starts with none of ModEvents' in-memory state.
    private static void restart() throws IllegalAccessException {
        // Reads each declared field as static and empties every map or collection it finds.
        // Anything that survives this must come from saved NBT, not memory.
        for (Field field : ModEvents.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.get(null) instanceof Map<?, ?> map) map.clear();
            if (field.get(null) instanceof Collection<?> set) set.clear();
        }
    }

    private static void tick(LivingEntity entity, int ticks) {
        // Ticks only this entity, so players in the same test advance independently.
        for (int i = 0; i < ticks; i++) entity.m_8119_();
    }

    /**
     * Chest, legs and feet always get the mod's suit pieces and only the head varies.
     * ItemStack.EMPTY leaves exactly three pieces on.
     */
    private static void wear(LivingEntity entity, ItemStack head) {
        entity.m_8061_(EquipmentSlot.HEAD, head);
        entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.HAZMAT_CHESTPLATE.get()));
        entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.RAD_SUIT_LEGGINGS.get()));
        entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.HAZMAT_BOOTS.get()));
    }

    private static double speed(LivingEntity entity) {
        // Tests expect this to be 0.1 with no radiation and 0.075 at 40 points.
        return entity.m_21051_(Attributes.f_22279_).m_22135_();
    }

    @Test
    void newPlayerProtection() throws IllegalAccessException {
        // Both stand on contaminated dirt, but only Ann is in the zone. Only she is expected to
        // get the protection message, once, with her amount held at 0.
        ServerPlayer inBiome = spawn("Ann", true, true);
        ServerPlayer outside = spawn("Ben", true, false);
        tick(inBiome, 20);
        tick(outside, 20);
        assertEquals(0, ModEvents.getRadiationAmount(inBiome));
        assertEquals(1, inBiome.messages.size());
        assertTrue(inBiome.messages.get(0).getString().contains("您受到新玩家保护"));
        assertTrue(outside.messages.isEmpty());

        // After the effect is registered as cold_sweat:grace, the next 20 ticks are expected to
        // apply it to the protected player without repeating the message.
        MobEffect grace = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("cold_sweat", "grace"), grace);
        tick(inBiome, 20);
        assertNotNull(inBiome.m_21124_(grace));
        assertEquals(1, inBiome.messages.size());

        ServerPlayer expired = spawn("Tom", true, false);
        tick(expired, 48003); // protection runs out, then one point on the dirt
        // A new player object with the same name stands for Tom after a dimension change. Clone
        // with false for death is expected to carry his amount across.
        ServerPlayer back = new ServerPlayer((ServerLevel) expired.m_9236_(), "Tom");
        back.m_7678_(0.5, 64, 0.5, 0, 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(back, expired, false)); // leaves the End
        tick(back, 1);
        assertEquals(1, ModEvents.getRadiationAmount(back));
        // Save, clear ModEvents' memory, then load into a fresh player: the amount of 1 must come
        // back from NBT.
        CompoundTag saved = back.saveWithoutId(new CompoundTag());
        restart();
        ServerPlayer loaded = spawn("Tom", true, false);
        loaded.load(saved);
        tick(loaded, 1);
        assertEquals(1, ModEvents.getRadiationAmount(loaded));
    }

    @Test
    void protectionOffCommand() throws CommandSyntaxException {
        ServerPlayer player = spawn("Cid", true, false);
        CommandSourceStack source = new CommandSourceStack(player);
        // With protection off, 30 ticks on dirt are expected to give 10, which is one point per
        // three ticks.
        DISPATCHER.execute("radiation protection off", source);
        tick(player, 30);
        assertEquals(10, ModEvents.getRadiationAmount(player));
        assertTrue(source.sent.get(0).getString().contains("新玩家保护已关闭"));

        ServerPlayer other = spawn("Dee", true, false);
        // A source with no player is expected to fail. Dee never ran the command, so she stays at
        // 0 after 30 ticks on dirt, and the setting is per player.
        assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute("radiation protection off", new CommandSourceStack(null)));
        tick(other, 30);
        assertEquals(0, ModEvents.getRadiationAmount(other));
    }

    @Test
    void exposureAndRecovery() throws CommandSyntaxException {
        ServerPlayer near = unprotected("Eve", false, false, 0);
        // This dirt is two blocks away in x and only in Eve's level. Her 60 ticks are expected to
        // give 4.
        near.m_9236_().blocks.put(new BlockPos(2, 63, 0), ModBlocks.CONTAMINATED_DIRT.get().m_49966_());
        ServerPlayer held = unprotected("Fay", false, true, 20);
        ServerPlayer level1 = unprotected("Gus", false, false, 20);
        ServerPlayer level3 = unprotected("Hal", false, false, 80);
        ServerPlayer suited = unprotected("Ivy", true, true, 80);
        wear(suited, new ItemStack(ModItems.HAZMAT_HELMET.get()));
        ServerPlayer listed = unprotected("Jon", true, false, 20);
        wear(listed, new ItemStack(Items.f_42468_));
        ServerPlayer threePieces = unprotected("Kim", true, false, 0);
        wear(threePieces, ItemStack.EMPTY);
        // The config is shared across tests, so the list is set only around the tick loop and
        // emptied right after.
        ModConfigs.SERVER.radiationSuitItems.set(List.of("minecraft:iron_helmet"));
        for (LivingEntity player : List.of(near, held, level1, level3, suited, listed, threePieces)) tick(player, 60);
        ModConfigs.SERVER.radiationSuitItems.set(List.of());

        assertEquals(4, ModEvents.getRadiationAmount(near));
        // Over the 60 ticks, Fay in the zone but off the dirt keeps 20. Gus, away from every
        // source, falls by 2 to 18. Hal at 80 does not fall at all.
        assertEquals(20, ModEvents.getRadiationAmount(held));
        assertEquals(18, ModEvents.getRadiationAmount(level1));
        assertEquals(80, ModEvents.getRadiationAmount(level3));
        // Ivy, in four suit pieces on dirt in the zone, still falls from 80 to 79. Jon's head item
        // counts through the config list, so he falls like Gus. Kim with three pieces gains the
        // full 20 that 60 ticks of dirt give.
        assertEquals(79, ModEvents.getRadiationAmount(suited));
        assertEquals(18, ModEvents.getRadiationAmount(listed));
        assertEquals(20, ModEvents.getRadiationAmount(threePieces));
    }

    @Test
    void consequencesByLevel() throws CommandSyntaxException {
        ServerPlayer player = unprotected("Lee", false, true, 40);
        // After 300 ticks at 40 points in the zone, the test expects the slower speed, bleeding
        // with amplifier 0 and 80 ticks left, and m_21233_ still at 20.
        tick(player, 300);
        assertEquals(0.075, speed(player), 1e-9);
        MobEffectInstance bleeding = player.m_21124_(ModEffects.BLEEDING.get());
        assertEquals(80, bleeding.m_19557_());
        assertEquals(0, bleeding.m_19564_());
        assertEquals(20, player.m_21233_());

        // Raising to 70 is expected to bring m_21233_ and m_21223_ to 10 within one tick. Dropping
        // back to 0 restores speed but leaves m_21233_ at 10.
        ModEvents.setRadiationAmount(player, 70);
        tick(player, 1);
        assertEquals(10, player.m_21233_());
        assertEquals(10, player.m_21223_());
        ModEvents.setRadiationAmount(player, 0);
        tick(player, 1);
        assertEquals(0.1, speed(player), 1e-9);
        assertEquals(10, player.m_21233_());
    }

    @Test
    void bleedingHurtsOnTheServerOnly() throws CommandSyntaxException {
        ServerPlayer player = unprotected("Max", false, false, 0);
        player.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 80, 2, false, false, false));
        // With amplifier 2, the test expects 2 lost within the first 39 ticks and 2 more by tick
        // 80.
        tick(player, 39);
        assertEquals(18, player.m_21223_());
        tick(player, 41);
        assertEquals(16, player.m_21223_());

        // The level is made with true as its second argument, which the test treats as the client
        // side. Calling m_6742_ there is expected to leave m_21223_ at 20.
        LivingEntity client = EntityType.f_20501_.m_20615_(new Level(Level.f_46428_, true));
        ModEffects.BLEEDING.get().m_6742_(client, 2);
        assertEquals(20, client.m_21223_());
    }

    @Test
    void deathAndRespawn() throws CommandSyntaxException {
        ServerPlayer dead = unprotected("Ned", true, false, 0);
        // 120 ticks on dirt give 40 points at one per three ticks, the amount that gives 0.075 in
        // consequencesByLevel.
        tick(dead, 120);
        assertEquals(0.075, speed(dead), 1e-9);
        dead.m_6469_(dead.m_269291_().m_269425_(), 100);
        assertTrue(dead.f_20890_);

        // Forge has already invalidated a dead player's capabilities by the time Clone is posted,
        // so this mirrors a real respawn.
        dead.invalidateCaps();
        ServerPlayer respawned = new ServerPlayer((ServerLevel) dead.m_9236_(), "Ned");
        respawned.m_7678_(0.5, 64, 0.5, 0, 0);
        // Clone with true for death is expected to reset the amount, speed and bleeding but keep
        // protection disabled. That is why 3 ticks on dirt add 1 straight away.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
        assertEquals(0, ModEvents.getRadiationAmount(respawned));
        assertEquals(0.1, speed(respawned), 1e-9);
        assertNull(respawned.m_21124_(ModEffects.BLEEDING.get()));
        assertTrue(ModAttachments.get(respawned).isProtectionDisabled());
        tick(respawned, 3);
        assertEquals(1, ModEvents.getRadiationAmount(respawned));
    }

    @Test
    void radiationDataIsSavedWithPlayersOnly() throws CommandSyntaxException {
        ServerPlayer player = unprotected("Oda", false, false, 42);
        // Both the amount of 42 and the protection flag are expected to survive saveWithoutId and
        // load into a fresh player.
        CompoundTag saved = player.saveWithoutId(new CompoundTag());
        ServerPlayer loaded = spawn("Oda", false, false);
        loaded.load(saved);
        IRadiationData data = ModAttachments.get(loaded);
        assertEquals(42, data.getRadiationAmount());
        assertTrue(data.isProtectionDisabled());

        LivingEntity zombie = EntityType.f_20501_.m_20615_(player.m_9236_());
        // An entity of type f_20501_ in the same level is expected to lack the capability, so the
        // data is attached to players only.
        assertFalse(zombie.getCapability(ModAttachments.RADIATION_DATA).isPresent());
    }

    @Test
    void potassiumIodideLowersRadiation() throws CommandSyntaxException {
        ServerPlayer player = unprotected("Pia", false, false, 30);
        ItemStack pills = new ItemStack(ModItems.POTASSIUM_IODIDE.get(), 2);
        // Using one of two pills is expected to take 30 down to 10 and leave one pill in the
        // stack.
        pills.m_41720_().m_5922_(pills, player.m_9236_(), player);
        assertEquals(10, ModEvents.getRadiationAmount(player));
        assertEquals(1, pills.getCount());
    }

    @Test
    void changedAmountsReachTheClient() throws CommandSyntaxException {
        ServerPlayer first = unprotected("Quin", false, false, 12);
        // clientAmount is expected to hold the last amount sent to any client: 12 after Quin, then
        // 5 after Rae.
        assertEquals(12, ModNetwork.clientAmount());
        unprotected("Rae", false, false, 5);
        // Quin already has 12, so nothing is sent and the last value stays Rae's 5.
        ModEvents.setRadiationAmount(first, 12);
        assertEquals(5, ModNetwork.clientAmount());
        // Logging out is expected to forget what was last sent to Quin, so his next tick resends
        // 12 even though it did not change.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(first));
        tick(first, 1); // back in with the same amount
        assertEquals(12, ModNetwork.clientAmount());
    }
}
