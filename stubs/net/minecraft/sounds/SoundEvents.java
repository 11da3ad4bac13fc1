// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11836_ = new SoundEvent();
    public static final SoundEvent f_11835_ = new SoundEvent();
    public static final SoundEvent f_11678_ = new SoundEvent();
}
