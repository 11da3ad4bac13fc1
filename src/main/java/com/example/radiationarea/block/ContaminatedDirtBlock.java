package com.example.radiationarea.block;

import net.minecraft.world.level.block.Block;

/**
 * Standing on this block, or near it, raises a player's radiation; see ModEvents.
 */
public class ContaminatedDirtBlock extends Block {
    public ContaminatedDirtBlock(Properties properties) {
        super(properties);
    }
}
