// Minecraft stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public boolean f_102817_;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        f_102809_ = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        // Drops the r, g, b and a tint, which the game passes on to each part.
        for (ModelPart part : new ModelPart[]{f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_}) {
            part.m_104301_(poseStack, consumer, light, overlay);
        }
    }
}
