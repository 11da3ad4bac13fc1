/*
 * Defines the per-player radiation state as a capability interface plus its one implementation,
 * Impl. Impl holds a radiation amount, a protection-disabled flag and a countdown of protection
 * ticks. It writes these three values into a CompoundTag and reads them back under the same keys,
 * and copyFrom overwrites all three from another instance. @AutoRegisterCapability lets Forge
 * register the interface without a separate registration call.
 */
package com.example.radiationarea.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;

@AutoRegisterCapability
public interface IRadiationData {
    int getRadiationAmount();

    void setRadiationAmount(int value);

    boolean isProtectionDisabled();
    void setProtectionDisabled(boolean value);

    int getProtectionTime();
    void setProtectionTime(int value);

    class Impl implements IRadiationData {

        private int radiationAmount;
        private boolean protectionDisabled;
        // Ticks of new-player protection left; a new player starts with 48000.
        private int protectionTime = 48000;

        @Override
        public int getRadiationAmount() {
            return radiationAmount;
        }

        @Override
        public void setRadiationAmount(int value) {
            this.radiationAmount = value;
        }

        @Override
        public boolean isProtectionDisabled() {
            return protectionDisabled;
        }

        @Override
        public void setProtectionDisabled(boolean value) {
            this.protectionDisabled = value;
        }

        @Override
        public int getProtectionTime() {
            return protectionTime;
        }

        @Override
        public void setProtectionTime(int value) {
            this.protectionTime = value;
        }

        /**
         * The key strings here must match those in loadNBTData exactly, or a value saved under one
         * key is never read back.
         */
        public void saveNBTData(CompoundTag tag) {
            tag.m_128405_("RadiationAmount", radiationAmount);
            tag.m_128379_("ProtectionDisabled", protectionDisabled);
            tag.m_128405_("ProtectionTime", protectionTime);
        }

        /**
         * All three fields are replaced, protectionTime included, so the 48000 default lasts only
         * until an instance is loaded from a tag.
         */
        public void loadNBTData(CompoundTag tag) {
            radiationAmount = tag.m_128451_("RadiationAmount");
            protectionDisabled = tag.m_128471_("ProtectionDisabled");
            protectionTime = tag.m_128451_("ProtectionTime");
        }

        /**
         * Copies every field, replacing whatever this instance held.
         */
        public void copyFrom(Impl other) {
            this.radiationAmount = other.radiationAmount;
            this.protectionDisabled = other.protectionDisabled;
            this.protectionTime = other.protectionTime;
        }
    }
}
