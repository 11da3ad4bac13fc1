// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class Entity implements ICapabilityProvider {
    public int f_19797_;
    public final RandomSource f_19796_ = new RandomSource();
    protected UUID uuid = UUID.randomUUID();
    private final Level level;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean capabilitiesValid = true;
    private double x, y, z;
    public boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    /**
     * Rotation is dropped, unlike Minecraft, which also sets yaw and pitch.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6047_() { return false; }
    public boolean m_20159_() { return false; }
    public void m_213846_(Component message) {}
    public void m_8119_() { f_19797_++; }
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(cap, side);
                if (found.isPresent()) return found;
            }
        }
        return LazyOptional.empty();
    }

    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public void invalidateCaps() { capabilitiesValid = false; }
    public void reviveCaps() { capabilitiesValid = true; }

    /**
     * Writes only capability data and the subclass's data, unlike Minecraft, which also saves
     * position, motion and UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> serializable) caps.put(id.toString(), (CompoundTag) serializable.serializeNBT());
        });
        tag.put("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        CompoundTag caps = tag.getCompound("ForgeCaps");
        capabilities.forEach((id, provider) -> {
            if (provider instanceof ICapabilitySerializable<?> serializable) ((ICapabilitySerializable<CompoundTag>) serializable).deserializeNBT(caps.getCompound(id.toString()));
        });
        m_7378_(tag);
    }
}
