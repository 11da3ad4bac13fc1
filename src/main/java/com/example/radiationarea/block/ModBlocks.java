/*
 * Declares the block register that the main mod class attaches to the mod bus, together with its
 * single block, contaminated dirt.
 */
package com.example.radiationarea.block;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, RadiationAreaMod.MOD_ID);

    /**
     * The supplier runs only when the block registry fires and builds a ContaminatedDirtBlock with
     * the chained properties.
     */
    public static final RegistryObject<Block> CONTAMINATED_DIRT = BLOCKS.register("contaminated_dirt",
            () -> new ContaminatedDirtBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283784_).m_60978_(0.5f).m_60918_(SoundType.f_56739_).m_60999_()));

}
