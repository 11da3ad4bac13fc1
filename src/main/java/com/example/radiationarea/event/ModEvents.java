/*
 * Server-side radiation rules for players, driven by Forge event callbacks. The per-tick handler
 * first spends any new-player protection countdown, which holds radiation at zero and clears
 * penalties. Once the countdown is spent, standing on or near contaminated dirt raises the stored
 * amount, while a full suit or leaving the radiation biome lets it decay. The resulting level
 * drives a speed modifier, a one-time max-health modifier and periodic bleeding, and changes reach
 * the client through syncAmount, which caches the last value sent per player. Death and clone
 * handlers reset this state, and the clone work is split across two priorities that share the
 * pendingClone map.
 */
package com.example.radiationarea.event;

import com.example.radiationarea.block.ContaminatedDirtBlock;
import com.example.radiationarea.data.IRadiationData;
import com.example.radiationarea.data.ModAttachments;
import com.example.radiationarea.effect.ModEffects;
import com.example.radiationarea.network.ModNetwork;
import com.example.radiationarea.util.RadiationSuitHelper;
import com.example.radiationarea.world.biome.ModBiomes;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

// 辐射相关的游戏事件处理
@Mod.EventBusSubscriber(modid = "radiation_area")
public class ModEvents {
    /**
     * Upper bound for the stored amount; every read and write here clamps to 0..100, and
     * radiationLevel cuts this range at 34 and 67.
     */
    private static final int MAX_RADIATION = 100;
    /**
     * Name-based UUIDs built from fixed strings are the same on every run, so a modifier can be
     * found and removed by its id, and the presence checks keep it from stacking.
     */
    private static final UUID RADIATION_SLOWNESS = UUID.nameUUIDFromBytes("radiation_area:radiation_slowness".getBytes(StandardCharsets.UTF_8));
    private static final UUID PERMANENT_HEALTH_DAMAGE = UUID.nameUUIDFromBytes("radiation_area:permanent_radiation_health_damage".getBytes(StandardCharsets.UTF_8));
    /**
     * Players already handled for the protection message; the entry is removed by the off command
     * and on clone so the message can appear again.
     */
    private static final Set<UUID> protectionNotifiedPlayers = new HashSet<>();
    /**
     * Per-player count of consecutive recovering ticks; it is removed whenever recovery is
     * interrupted, so the interval restarts from zero.
     */
    private static final Map<UUID, Integer> recoveryTicks = new HashMap<>();
    /**
     * Last amount sent to each client; syncAmount skips a send when the value matches, and
     * removing an entry forces the next send.
     */
    private static final Map<UUID, Integer> syncAmounts = new HashMap<>();
    /**
     * Filled by onPlayerCloneEarly under the new entity's UUID and consumed by onPlayerClone
     * during the same event.
     */
    private static final Map<UUID, PlayerSnapshot> pendingClone = new HashMap<>();

    // 注册命令事件,添加新玩家保护关闭命令
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Sets the disabled flag and also zeroes the countdown, so onPlayerTick takes the
        // unprotected path from the next tick on.
        event.getDispatcher().register(
            Commands.m_82127_("radiation")
                .then(Commands.m_82127_("protection")
                    .then(Commands.m_82127_("off")
                        .executes(context -> {
                            Player player = context.getSource().m_81375_();
                            UUID playerId = player.m_20148_();
                            setProtectionDisabled(player, true);
                            setProtectionTime(player, 0);
                            protectionNotifiedPlayers.remove(playerId);
                            context.getSource().m_288197_(() -> 
                                Component.m_237113_("§e[辐射区域] §c新玩家保护已关闭"), false);
                            return 1;
                        })
                    )
                )
        );
    }

    // 处理玩家死亡事件,重置辐射数据
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Returns early for any entity that is not a Player, and when m_5776_ on its level is
        // true.
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().m_5776_()) return;

        UUID playerId = player.m_20148_();
        setRadiationAmount(player, 0);
        recoveryTicks.remove(playerId);
        // setRadiationAmount may already have cached and sent 0; dropping the cache entry here
        // makes the syncAmount call below always send 0 once more.
        syncAmounts.remove(playerId);
        clearRadiationConsequences(player);
        syncAmount(player, 0);
    }

    // 保存玩家克隆前的数据快照
    @SubscribeEvent
    public static void onPlayerCloneEarly(PlayerEvent.Clone event) {
        // Non-death clones leave no snapshot, which onPlayerClone treats as keeping the copied
        // amount.
        if (!event.isWasDeath()) return;

        // A dead player's capabilities are invalidated before the clone, so they are revived for
        // the read and invalidated again afterwards, as in ModAttachments.clonePlayer.
        event.getOriginal().reviveCaps();
        IRadiationData originalData = ModAttachments.get(event.getOriginal());
        // A missing attachment is recorded as protection not disabled.
        PlayerSnapshot snapshot = originalData == null
            ? new PlayerSnapshot(0, false)
            : new PlayerSnapshot(originalData.getRadiationAmount(), originalData.isProtectionDisabled());
        event.getOriginal().invalidateCaps();
        pendingClone.put(event.getEntity().m_20148_(), snapshot);
    }

    // 玩家克隆时重置辐射值并保留保护设置
    // Low priority, so it runs after onPlayerCloneEarly has left its snapshot and after
    // ModAttachments.clonePlayer has copied the data.
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerClone(PlayerEvent.Clone event) {
        UUID playerId = event.getEntity().m_20148_();
        // remove reads and discards the snapshot together, so an entry cannot carry over into a
        // later clone.
        PlayerSnapshot snapshot = pendingClone.remove(playerId);
        recoveryTicks.remove(playerId);
        syncAmounts.remove(playerId);
        protectionNotifiedPlayers.remove(playerId);

        // No snapshot means a non-death clone: the copied amount is kept, but bleeding and the
        // slowdown are cleared, and the amount is sent again because its cache entry was just
        // removed.
        if (snapshot == null) {
            clearRadiationConsequences(event.getEntity());
            syncAmount(event.getEntity(), getRadiationAmount(event.getEntity()));
            return;
        }

        // The countdown is zeroed rather than restarted, so a respawn does not bring protection
        // back; only the opt-out flag from the old body carries over.
        setProtectionTime(event.getEntity(), 0);
        setProtectionDisabled(event.getEntity(), snapshot.protectionDisabled());
        setRadiationAmount(event.getEntity(), 0);
        clearRadiationConsequences(event.getEntity());
        syncAmount(event.getEntity(), 0);
    }

    // 每tick处理玩家的辐射状态
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires this event in a START and an END phase each tick; handling only END runs the
        // rules once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        UUID playerId = player.m_20148_();
        // When protection is disabled this reads 0. Otherwise it is the countdown saved with the
        // player, 48000 for a new one, and drops by one per tick.
        int protectionTime = isProtectionDisabled(player) ? 0 : getProtectionTime(player);
        // While the countdown is positive the player is held at zero with no penalties, and the
        // method returns before any exposure or recovery logic.
        if (protectionTime > 0) {
            setProtectionTime(player, protectionTime - 1);
            setRadiationAmount(player, 0);
            clearRadiationConsequences(player);
            applyTemperatureGrace(player);
            // Set.add is true only the first time, so the player is marked on the first protected
            // tick even outside the biome, and the message shows only if that tick is inside it; a
            // countdown of 48000 prints as 2400 seconds.
            if (protectionNotifiedPlayers.add(playerId) && isInRadiationBiome(player)) {
                player.m_213846_(Component.m_237113_("§e[辐射区域] §a您受到新玩家保护，剩余 §b" + protectionTime / 20 + "§a 秒"));
            }
            return;
        }

        boolean inRadiationBiome = isInRadiationBiome(player);
        boolean wearingFullSuit = RadiationSuitHelper.isPlayerWearingFullRadiationSuit(player);
        int amount = getRadiationAmount(player);
        boolean contaminated = isOnContaminatedBlock(player);
        // Only scanned when not standing on contamination, because the faster rate on contaminated
        // ground applies anyway.
        boolean contaminatedNearby = !contaminated && isNearContaminatedBlock(player);

        // Checked in order: a full suit always recovers, even on contaminated dirt; standing on it
        // adds 1 when f_19797_ is a multiple of 3, and a nearby block adds 1 on multiples of 15;
        // outside the biome the amount decays; inside it, with no contamination, it holds steady.
        if (wearingFullSuit) {
            recoverRadiation(player, amount, true);
        } else if (contaminated) {
            recoveryTicks.remove(playerId);
            if (player.f_19797_ % 3 == 0) {
                setRadiationAmount(player, amount + 1);
            }
        } else if (contaminatedNearby) {
            recoveryTicks.remove(playerId);
            if (player.f_19797_ % 15 == 0) {
                setRadiationAmount(player, amount + 1);
            }
        } else if (!inRadiationBiome) {
            // wearingFullSuit is false on this path, so at level 3 recoverRadiation returns
            // without decaying and only a suit brings that player down.
            recoverRadiation(player, amount, wearingFullSuit);
        } else {
            recoveryTicks.remove(playerId);
        }

        // Read again because the branches above may have changed the stored value.
        amount = getRadiationAmount(player);
        int level = radiationLevel(amount);
        updateMovementPenalty(player, level >= 2);
        if (level >= 3) {
            // clearRadiationConsequences does not remove this modifier, so nothing in this class
            // takes it away once added.
            applyPermanentHealthDamage(player);
        }
        applyBleeding(player, level);
        // Sends only when the value differs from the cached one, so most ticks send nothing.
        syncAmount(player, amount);
    }

    // 获取玩家当前辐射值
    public static int getRadiationAmount(Player player) {
        IRadiationData data = ModAttachments.get(player);
        // Clamped on read as well, so a stored value outside 0..100 reads inside it, and a missing
        // attachment reads 0.
        return data == null ? 0 : Math.max(0, Math.min(data.getRadiationAmount(), MAX_RADIATION));
    }

    // 根据辐射值计算辐射等级(0-3级)
    public static int radiationLevel(int amount) {
        // For example 67 gives level 3, 66 and 34 give level 2, 1 gives level 1 and 0 gives level
        // 0.
        if (amount >= 67) return 3;
        if (amount >= 34) return 2;
        if (amount > 0) return 1;
        return 0;
    }

    // 为玩家增加辐射值
    public static void addRadiation(Player player, int amount) {
        // A negative amount lowers the value; the sum is clamped by setRadiationAmount, so 95 plus
        // 10 stores 100.
        setRadiationAmount(player, getRadiationAmount(player) + amount);
    }

    // 设置玩家辐射值并同步
    public static void setRadiationAmount(Player player, int amount) {
        IRadiationData data = ModAttachments.get(player);
        if (data == null) return;

        int clamped = Math.max(0, Math.min(amount, MAX_RADIATION));
        // An unchanged value neither writes nor syncs, which keeps the per-tick calls from
        // sending.
        if (data.getRadiationAmount() == clamped) return;
        data.setRadiationAmount(clamped);
        syncAmount(player, clamped);
    }

    // 检查玩家是否禁用了新玩家保护
    private static boolean isProtectionDisabled(Player player) {
        IRadiationData data = ModAttachments.get(player);
        return data != null && data.isProtectionDisabled();
    }

    // 设置玩家的新玩家保护禁用状态
    private static void setProtectionDisabled(Player player, boolean disabled) {
        IRadiationData data = ModAttachments.get(player);
        if (data != null) data.setProtectionDisabled(disabled);
    }

    // 获取玩家剩余的新玩家保护时间
    private static int getProtectionTime(Player player) {
        IRadiationData data = ModAttachments.get(player);
        return data == null ? 0 : data.getProtectionTime();
    }

    // 设置玩家剩余的新玩家保护时间
    private static void setProtectionTime(Player player, int ticks) {
        IRadiationData data = ModAttachments.get(player);
        if (data != null) data.setProtectionTime(ticks);
    }

    // 玩家退出时清除同步缓存,重新登录后再次发送辐射值
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        syncAmounts.remove(event.getEntity().m_20148_());
    }

    // 向客户端同步辐射值
    private static void syncAmount(Player player, int amount) {
        // The default of -1 never equals a clamped amount, so the first call for each player
        // always sends; non-ServerPlayer instances are skipped.
        if (player instanceof ServerPlayer serverPlayer && syncAmounts.getOrDefault(player.m_20148_(), -1) != amount) {
            syncAmounts.put(player.m_20148_(), amount);
            ModNetwork.sendToPlayer(serverPlayer, amount);
        }
    }

    // 检查玩家是否在辐射区域生物群系
    private static boolean isInRadiationBiome(Player player) {
        var biome = player.m_9236_().m_204166_(player.m_20183_());
        return biome.m_203565_(ModBiomes.RADIATION_ZONE);
    }

    // 检查玩家脚下是否是污染方块
    private static boolean isOnContaminatedBlock(Player player) {
        return player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() instanceof ContaminatedDirtBlock;
    }

    // 检查玩家附近是否有污染方块
    private static boolean isNearContaminatedBlock(Player player) {
        BlockPos pos = player.m_20183_();
        int radius = 2;
        // Scans a 5 by 3 by 5 box, from one block below the player's position to one above, and
        // stops at the first contaminated block.
        for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-radius, -1, -radius), pos.m_7918_(radius, 1, radius))) {
            if (player.m_9236_().m_8055_(p).m_60734_() instanceof ContaminatedDirtBlock) {
                return true;
            }
        }
        return false;
    }

    // 恢复玩家的辐射值
    private static void recoverRadiation(Player player, int amount, boolean wearingFullSuit) {
        int level = radiationLevel(amount);
        if (level >= 3 && !wearingFullSuit) return;

        // Recovering ticks per point lost: 30 at level 1, 120 at level 2, 60 at level 0 and at a
        // suited level 3. From 40 without a suit, one point goes after 120 ticks.
        int interval = switch (level) {
            case 1 -> 30;
            case 2 -> 120;
            default -> 60;
        };
        // merge starts a new player at 1 and adds 1 otherwise; reaching the interval resets the
        // count to 0 and removes one point, which at 0 clamps to no change.
        int elapsed = recoveryTicks.merge(player.m_20148_(), 1, Integer::sum);
        if (elapsed < interval) return;

        recoveryTicks.put(player.m_20148_(), 0);
        setRadiationAmount(player, amount - 1);
    }

    // 清除辐射带来的负面效果
    private static void clearRadiationConsequences(Player player) {
        // Removes only bleeding and the slowdown; the max-health modifier stays in place.
        player.m_21195_(ModEffects.BLEEDING.get());
        updateMovementPenalty(player, false);
    }

    // 应用温度保护效果
    private static void applyTemperatureGrace(Player player) {
        // Runs when f_19797_ is a multiple of 20 and gives a 40-tick effect, so it is refreshed
        // before it runs out; if nothing is registered under that id, no effect is applied.
        if (player.f_19797_ % 20 != 0) return;

        var grace = ForgeRegistries.MOB_EFFECTS.getValue(
            ResourceLocation.fromNamespaceAndPath("cold_sweat", "grace")
        );
        if (grace != null) {
            player.m_7292_(new MobEffectInstance(grace, 40, 0, false, false, false));
        }
    }

    // 应用出血效果
    private static void applyBleeding(Player player, int level) {
        if (level < 2) return;

        // Level 3 applies 120 ticks at amplifier 1 every 120 ticks, so it is renewed as it ends;
        // level 2 applies 80 ticks at amplifier 0 every 300, so it lapses in between. The false
        // flags hide particles and the icon.
        int interval = level >= 3 ? 120 : 300;
        if (player.f_19797_ % interval == 0) {
            player.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), level >= 3 ? 120 : 80, level >= 3 ? 1 : 0, false, false, false));
        }
    }

    // 更新移动速度惩罚
    private static void updateMovementPenalty(Player player, boolean active) {
        AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
        if (speed == null) return;

        // -0.25 MULTIPLY_TOTAL scales the final speed to 75%; when inactive the modifier is
        // removed by id whether or not it is present.
        if (active && speed.m_22111_(RADIATION_SLOWNESS) == null) {
            speed.m_22118_(new AttributeModifier(RADIATION_SLOWNESS, "radiation_slowness", -0.25, AttributeModifier.Operation.MULTIPLY_TOTAL));
        } else if (!active) {
            speed.m_22120_(RADIATION_SLOWNESS);
        }
    }

    // 应用辐射导致的永久生命值损失
    private static void applyPermanentHealthDamage(Player player) {
        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        // Added only once; -0.5 MULTIPLY_TOTAL halves the attribute's total, so 20 becomes 10, and
        // the check after it lowers the value from m_21223_ when it exceeds the one from m_21233_.
        if (maxHealth == null || maxHealth.m_22111_(PERMANENT_HEALTH_DAMAGE) != null) return;

        maxHealth.m_22125_(new AttributeModifier(
            PERMANENT_HEALTH_DAMAGE,
            "permanent_radiation_health_damage",
            -0.5,
            AttributeModifier.Operation.MULTIPLY_TOTAL
        ));
        if (player.m_21223_() > player.m_21233_()) {
            player.m_21153_(player.m_21233_());
        }
    }

    // 玩家数据快照记录类
    private record PlayerSnapshot(int radiationAmount, boolean protectionDisabled) {
    }
}
