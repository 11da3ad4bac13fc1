// Minecraft stand-in.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.player.*;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // The slim flag is ignored, whereas Minecraft picks its slim player model for it.
        super(context, new HumanoidModel<>(context.modelSet().m_171103_(EntityRenderers.HUMANOID)));
    }
}
