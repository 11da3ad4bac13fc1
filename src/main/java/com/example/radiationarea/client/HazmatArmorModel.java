/*
 * Defines the hazmat suit geometry as a humanoid model in which each leg carries two child parts,
 * an upper leg piece and a boot, so the LEGS and FEET slots can be drawn separately.
 * createBodyLayer builds the mesh. The constructor passes the baked root to HumanoidModel and then
 * looks up the four children by the names used in that mesh. setCurrentSlot chooses which parts a
 * pass shows, and it keeps that choice in mutable model state, which HazmatArmorLayer sets before
 * each draw.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.RadiationAreaMod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class HazmatArmorModel<T extends LivingEntity> extends HumanoidModel<T> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "hazmat_armor"), "main");

    /**
     * These child parts live under the leg parts, which lets setCurrentSlot set them apart from
     * their parents.
     */
    private final ModelPart rightLegArmor;
    private final ModelPart rightBoot;
    private final ModelPart leftLegArmor;
    private final ModelPart leftBoot;

    public HazmatArmorModel(ModelPart root) {
        super(root);
        // Each lookup goes from root to leg to child, using names that must match createBodyLayer
        // exactly; a renamed child on either side would not be found here.
        this.rightLegArmor = root.m_171324_("right_leg").m_171324_("right_leg_armor");
        this.rightBoot = root.m_171324_("right_leg").m_171324_("right_boot");
        this.leftLegArmor = root.m_171324_("left_leg").m_171324_("left_leg_armor");
        this.leftBoot = root.m_171324_("left_leg").m_171324_("left_boot");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // One zero deformation is shared by every box, so no box is grown beyond its given size.
        CubeDeformation deform = new CubeDeformation(0f);

        // The head holds eight boxes, ending with two small stacked pieces at the back that reach
        // up to -16 in the second argument.
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 13).m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 2.0F, 10.0F, deform)
                .m_171514_(55, 54).m_171488_(-5.0F, -8.0F, -5.0F, 10.0F, 8.0F, 1.0F, deform)
                .m_171514_(0, 58).m_171488_(-5.0F, -8.0F, 4.0F, 10.0F, 8.0F, 1.0F, deform)
                .m_171514_(0, 41).m_171488_(4.0F, -8.0F, -4.0F, 1.0F, 8.0F, 8.0F, deform)
                .m_171514_(19, 41).m_171488_(-5.0F, -8.0F, -4.0F, 1.0F, 8.0F, 8.0F, deform)
                .m_171514_(0, 68).m_171488_(-4.0F, -7.0F, -6.0F, 8.0F, 4.0F, 1.0F, deform)
                .m_171514_(41, 19).m_171488_(-5.0F, -12.0F, 2.0F, 3.0F, 2.0F, 3.0F, deform)
                .m_171514_(78, 38).m_171488_(-5.0F, -16.0F, 3.0F, 2.0F, 4.0F, 2.0F, deform),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // hat gets no boxes but still has to exist, because the HumanoidModel constructor looks up
        // a child with that name.
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 26).m_171488_(-6.0F, 0.0F, -4.0F, 12.0F, 12.0F, 2.0F, deform)
                .m_171514_(29, 26).m_171488_(-6.0F, 0.0F, 2.0F, 12.0F, 12.0F, 2.0F, deform)
                .m_171514_(46, 64).m_171488_(4.0F, 0.0F, -2.0F, 2.0F, 12.0F, 4.0F, deform)
                .m_171514_(59, 64).m_171488_(-6.0F, 0.0F, -2.0F, 2.0F, 12.0F, 4.0F, deform)
                .m_171514_(0, 0).m_171488_(-6.0F, 12.0F, -5.0F, 12.0F, 2.0F, 10.0F, deform)
                .m_171514_(55, 41).m_171488_(-4.0F, 1.0F, 4.0F, 8.0F, 9.0F, 3.0F, deform)
                .m_171514_(0, 74).m_171488_(1.0F, 1.0F, 7.0F, 2.0F, 8.0F, 2.0F, deform)
                .m_171514_(9, 74).m_171488_(-3.0F, 1.0F, 7.0F, 2.0F, 8.0F, 2.0F, deform)
                .m_171514_(58, 19).m_171488_(-5.0F, 2.0F, -5.0F, 10.0F, 8.0F, 1.0F, deform),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The arms are pivoted at -5 and 5 in the first coordinate, mirroring each other, and
        // their boxes are placed relative to that pivot.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_()
                .m_171514_(80, 20).m_171488_(-3.5F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, deform)
                .m_171514_(80, 37).m_171488_(-3.0F, -2.0F, -3.5F, 5.0F, 12.0F, 1.0F, deform)
                .m_171514_(92, 37).m_171488_(-3.0F, -2.0F, 2.5F, 5.0F, 12.0F, 1.0F, deform)
                .m_171514_(80, 0).m_171488_(-4.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, deform)
                .m_171514_(80, 8).m_171488_(-3.5F, 9.0F, -2.5F, 5.0F, 3.0F, 5.0F, deform),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        // Each left box mirrors the matching right box: its first argument is minus the sum of the
        // right box's first and fourth. For example, -(-3.5 + 5) gives -1.5, and -(-4 + 6) gives
        // -2. Both arms pass identical m_171514_ pairs.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_()
                .m_171514_(80, 20).m_171488_(-1.5F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, deform)
                .m_171514_(80, 37).m_171488_(-2.0F, -2.0F, -3.5F, 5.0F, 12.0F, 1.0F, deform)
                .m_171514_(92, 37).m_171488_(-2.0F, -2.0F, 2.5F, 5.0F, 12.0F, 1.0F, deform)
                .m_171514_(80, 0).m_171488_(-2.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, deform)
                .m_171514_(80, 8).m_171488_(-1.5F, 9.0F, -2.5F, 5.0F, 3.0F, 5.0F, deform),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        // The leg parents get no boxes of their own; everything drawn for legs or feet belongs to
        // their children, which use the same f_171404_ pose as hat.
        PartDefinition rightLeg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        // The leg armor spans 0 to 8 in the second argument and the boot spans 8 to 12, so the two
        // children meet at 8 without overlapping. Each also adds a thin front box one unit further
        // out, at -4.
        rightLeg.m_171599_("right_leg_armor", CubeListBuilder.m_171558_()
                .m_171514_(0, 128).m_171488_(-3.1F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, deform)
                .m_171514_(23, 150).m_171488_(-3.1F, 5.0F, -4.0F, 5.0F, 2.0F, 1.0F, deform),
                PartPose.f_171404_);
        rightLeg.m_171599_("right_boot", CubeListBuilder.m_171558_()
                .m_171514_(23, 128).m_171488_(-3.1F, 8.0F, -3.0F, 5.0F, 4.0F, 6.0F, deform)
                .m_171514_(23, 154).m_171488_(-3.1F, 10.0F, -4.0F, 5.0F, 2.0F, 1.0F, deform),
                PartPose.f_171404_);

        PartDefinition leftLeg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        // This mirrors the right leg around the ±1.9 pivots: -(-3.1 + 5) gives -1.9.
        leftLeg.m_171599_("left_leg_armor", CubeListBuilder.m_171558_()
                .m_171514_(0, 143).m_171488_(-1.9F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, deform)
                .m_171514_(0, 158).m_171488_(-1.9F, 5.0F, -4.0F, 5.0F, 2.0F, 1.0F, deform),
                PartPose.f_171404_);
        leftLeg.m_171599_("left_boot", CubeListBuilder.m_171558_()
                .m_171514_(23, 139).m_171488_(-1.9F, 8.0F, -3.0F, 5.0F, 4.0F, 6.0F, deform)
                .m_171514_(13, 158).m_171488_(-1.9F, 10.0F, -4.0F, 5.0F, 2.0F, 1.0F, deform),
                PartPose.f_171404_);

        return LayerDefinition.m_171565_(mesh, 128, 256);
    }

    /**
     * For a HEAD pass, f_102808_ and f_102809_ get true. For a CHEST pass, f_102810_, f_102811_
     * and f_102812_ get true. A LEGS or FEET pass gives true to both leg parents and one child
     * pair. Any other slot, such as a hand, sets every flag false. For FEET, only f_102813_,
     * f_102814_ and the two boots end up true.
     */
    public void setCurrentSlot(EquipmentSlot slot) {
        boolean head = slot == EquipmentSlot.HEAD;
        boolean chest = slot == EquipmentSlot.CHEST;
        boolean legs = slot == EquipmentSlot.LEGS;
        boolean feet = slot == EquipmentSlot.FEET;
        this.f_102808_.f_104207_ = head;
        this.f_102809_.f_104207_ = head;
        this.f_102810_.f_104207_ = chest;
        this.f_102811_.f_104207_ = chest;
        this.f_102812_.f_104207_ = chest;
        // Both leg parents are true for either LEGS or FEET, because the armor and boot children
        // sit under them; the four lines below then decide which half each pass shows.
        this.f_102813_.f_104207_ = legs || feet;
        this.f_102814_.f_104207_ = legs || feet;
        this.rightLegArmor.f_104207_ = legs;
        this.leftLegArmor.f_104207_ = legs;
        this.rightBoot.f_104207_ = feet;
        this.leftBoot.f_104207_ = feet;
    }
}
