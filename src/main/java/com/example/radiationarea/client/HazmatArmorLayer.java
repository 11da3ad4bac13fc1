/*
 * Client render layer that collects the armor slots of a living entity holding a HazmatArmorItem
 * and, if there are any, syncs one shared HazmatArmorModel with the parent humanoid model and
 * draws it once per slot. setCurrentSlot on the model picks the parts for each pass, so the
 * model's state is rewritten on every call.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.RadiationAreaMod;
import com.example.radiationarea.item.HazmatArmorItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the shared hazmat model over a humanoid wearing a HazmatArmorItem, once for each slot
 * that holds one.
 */
public class HazmatArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {

    /**
     * A single image serves every slot pass.
     */
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "textures/models/armor/hazmat_layer_1.png");

    /**
     * Supplied by the caller and reused for every entity and frame, so whatever was set on it last
     * stays set until the next render overwrites it.
     */
    private final HazmatArmorModel<T> armorModel;

    public HazmatArmorLayer(RenderLayerParent<T, M> parent, HazmatArmorModel<T> model) {
        super(parent);
        this.armorModel = model;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Every matching slot is shown. For example, with hazmat in both head and chest, the head
        // parts and then the chest parts are drawn.
        List<EquipmentSlot> slots = slotsWithHazmat(entity);
        // Nothing on the shared model is touched when no hazmat piece is worn.
        if (slots.isEmpty()) {
            return;
        }

        this.armorModel.f_102817_ = entity.m_6047_();
        this.armorModel.f_102609_ = entity.m_20159_();
        this.armorModel.f_102610_ = entity.m_6162_();

        HumanoidModel<T> parentModel = this.m_117386_();
        // The six parts take m_104315_ from their parent-model counterparts once, before the loop,
        // because every slot pass draws these same part objects.
        this.armorModel.f_102808_.m_104315_(parentModel.f_102808_);
        this.armorModel.f_102810_.m_104315_(parentModel.f_102810_);
        this.armorModel.f_102811_.m_104315_(parentModel.f_102811_);
        this.armorModel.f_102812_.m_104315_(parentModel.f_102812_);
        this.armorModel.f_102813_.m_104315_(parentModel.f_102813_);
        this.armorModel.f_102814_.m_104315_(parentModel.f_102814_);

        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
        for (EquipmentSlot slot : slots) {
            // This must precede each draw, or the pass would show whatever parts the previous slot
            // or frame left chosen. With hazmat in HEAD and FEET, pass one draws the head parts
            // and pass two draws both legs with only the boots.
            this.armorModel.setCurrentSlot(slot);
            this.armorModel.m_7695_(poseStack, vc, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        }
    }

    // Armor slots (head to feet) holding a hazmat piece, empty if none
    private static List<EquipmentSlot> slotsWithHazmat(LivingEntity entity) {
        List<EquipmentSlot> slots = new ArrayList<>();
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack stack = entity.m_6844_(slot);
            // The instanceof test also accepts subclasses of HazmatArmorItem.
            if (!stack.m_41619_() && stack.m_41720_() instanceof HazmatArmorItem) {
                slots.add(slot);
            }
        }
        return slots;
    }
}
