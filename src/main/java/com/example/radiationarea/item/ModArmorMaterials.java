/*
 * Defines the armor materials behind the suit items. The two constants share every number and
 * return value and differ only in the name string. Durability is one shared multiplier times a
 * per-slot base, while the other per-slot numbers are returned directly.
 */
package com.example.radiationarea.item;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Leather-like values. The name carries the mod namespace, so the armor textures are looked up
 * under radiation_area:textures/models/armor/.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    HAZMAT("hazmat"),
    RAD_SUIT("rad_suit");

    /**
     * Durability is this times the slot base: helmet 55, chestplate 80, leggings 75, boots 65.
     */
    private static final int DURABILITY_MULTIPLIER = 5;

    private final String name;

    ModArmorMaterials(String name) {
        this.name = name;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The switch names every ArmorItem.Type and has no default, so a new Type constant stops
        // this from compiling until it gets a case.
        return DURABILITY_MULTIPLIER * switch (type) {
            case HELMET -> 11;
            case CHESTPLATE -> 16;
            case LEGGINGS -> 15;
            case BOOTS -> 13;
        };
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Per-slot values: helmet and boots 1, chestplate 3, leggings 2, summing to 7 for a full
        // set.
        return switch (type) {
            case HELMET, BOOTS -> 1;
            case CHESTPLATE -> 3;
            case LEGGINGS -> 2;
        };
    }

    @Override
    public int m_6646_() {
        return 15;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11678_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_151265_();
    }

    @Override
    public String m_6082_() {
        // For RAD_SUIT this yields MOD_ID + ":rad_suit"; LoadTest splits it on the colon to find
        // the armor texture.
        return RadiationAreaMod.MOD_ID + ":" + name;
    }

    @Override
    public float m_6651_() {
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
