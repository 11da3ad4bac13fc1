/*
 * Declares the mod's items in one DeferredRegister. Each entry is a supplier, so an item object is
 * only built when the register fires, not when this class loads. The eight armor fields all go
 * through one helper, giving one piece for each material and slot. LoadTest checks that these
 * items, apart from RADIATION_ICON, appear in the creative tab in a fixed order.
 */
package com.example.radiationarea.item;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.block.ModBlocks;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every item below is added to this register under MOD_ID, so ids read like the namespace plus
     * the string given to register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, RadiationAreaMod.MOD_ID);

    /**
     * Reads the block register, so the item register must be filled after the block register.
     */
    public static final RegistryObject<Item> CONTAMINATED_DIRT = ITEMS.register("contaminated_dirt",
            () -> new BlockItem(ModBlocks.CONTAMINATED_DIRT.get(), new Item.Properties()));

    /**
     * All eight pieces are HazmatArmorItem, so RadiationSuitHelper accepts them in any mix without
     * the config list.
     */
    public static final RegistryObject<Item> HAZMAT_HELMET = armor("hazmat_helmet", ModArmorMaterials.HAZMAT, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> HAZMAT_CHESTPLATE = armor("hazmat_chestplate", ModArmorMaterials.HAZMAT, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> HAZMAT_LEGGINGS = armor("hazmat_leggings", ModArmorMaterials.HAZMAT, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> HAZMAT_BOOTS = armor("hazmat_boots", ModArmorMaterials.HAZMAT, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> RAD_SUIT_HELMET = armor("rad_suit_helmet", ModArmorMaterials.RAD_SUIT, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> RAD_SUIT_CHESTPLATE = armor("rad_suit_chestplate", ModArmorMaterials.RAD_SUIT, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> RAD_SUIT_LEGGINGS = armor("rad_suit_leggings", ModArmorMaterials.RAD_SUIT, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> RAD_SUIT_BOOTS = armor("rad_suit_boots", ModArmorMaterials.RAD_SUIT, ArmorItem.Type.BOOTS);

    // Food that can be eaten at any hunger level
    public static final RegistryObject<Item> POTASSIUM_IODIDE = ITEMS.register("potassium_iodide",
            () -> new PotassiumIodideItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38765_().m_38767_())
                    .m_41487_(16)));

    // Only used as the creative tab icon
    public static final RegistryObject<Item> RADIATION_ICON = ITEMS.register("radiation_icon",
            () -> new Item(new Item.Properties()));

    /**
     * Each call builds a new supplier; every time it runs, it creates a fresh HazmatArmorItem with
     * its own Properties.
     */
    private static RegistryObject<Item> armor(String name, ModArmorMaterials material, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new HazmatArmorItem(material, type, new Item.Properties()));
    }
}
