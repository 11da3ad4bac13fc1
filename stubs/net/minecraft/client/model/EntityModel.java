// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
    public boolean f_102609_, f_102610_;
}
