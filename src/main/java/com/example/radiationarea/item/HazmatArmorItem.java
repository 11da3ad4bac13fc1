package com.example.radiationarea.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Every piece of either suit. A full set counts as a radiation suit, and HazmatArmorLayer draws it.
 */
public class HazmatArmorItem extends ArmorItem {
    public HazmatArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }
}
