/*
 * Builds a figure from boxed parts: a head, an enlarged hat box, a body, two arms and four short
 * legs, each with a texture offset and a fixed pivot. render first calls setRotationAngles, then
 * draws the head, body, arms and legs at scale 1.0. Every angle is assigned rather than added, so
 * repeated calls do not build up.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public final class HumanoidModel extends Model {

    private ModelPart head;
    private ModelPart hat;
    private ModelPart body;
    private ModelPart rightArm;
    private ModelPart leftArm;
    private ModelPart rightFrontLeg;
    private ModelPart leftFrontLeg;
    private ModelPart rightHindLeg;
    private ModelPart leftHindLeg;

    public HumanoidModel() {
        head = new ModelPart(0, 0);
        head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        head.setPivot(0.0F, 4.0F, 0.0F);
        hat = new ModelPart(32, 0);
        hat.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F);
        hat.setPivot(0.0F, 4.0F, 0.0F);
        body = new ModelPart(16, 16);
        body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        body.setPivot(0.0F, 4.0F, 0.0F);
        rightArm = new ModelPart(40, 16);
        rightArm.addBox(-3.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);
        rightArm.setPivot(-5.0F, 2.0F, 0.0F);
        leftArm = new ModelPart(40, 16);
        leftArm.mirror = true;
        // mirror is set before addBox, so the flag is already in place when the left box is built.
        // The box spans x -1..3 against the right arm's -3..1, so with pivots at -5 and 5 the arms
        // cover x -8..-4 and 4..8.
        leftArm.addBox(-1.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F);
        leftArm.setPivot(5.0F, 2.0F, 0.0F);
        rightFrontLeg = new ModelPart(0, 16);
        rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        rightFrontLeg.setPivot(-2.0F, 16.0F, 4.0F);
        leftFrontLeg = new ModelPart(0, 16);
        leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        leftFrontLeg.setPivot(2.0F, 16.0F, 4.0F);
        rightHindLeg = new ModelPart(0, 16);
        rightHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        rightHindLeg.setPivot(-2.0F, 16.0F, -4.0F);
        leftHindLeg = new ModelPart(0, 16);
        leftHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        leftHindLeg.setPivot(2.0F, 16.0F, -4.0F);
    }

    @Override
    public final void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 1.0F);
        head.render(1.0F);
        body.render(1.0F);
        rightArm.render(1.0F);
        leftArm.render(1.0F);
        rightFrontLeg.render(1.0F);
        leftFrontLeg.render(1.0F);
        rightHindLeg.render(1.0F);
        leftHindLeg.render(1.0F);
    }

    @Override
    public final void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // 57.295776 is 180/π, so degree inputs become radians; a yaw of 90 gives about 1.5708.
        head.yRot = netHeadYaw / 57.295776F;
        head.xRot = headPitch / 57.295776F;
        // The extra π puts the right arm half a cycle off the left. At limbSwing 0 and amount 1
        // the right arm gets -2 and the left 2. The zRot terms lie in [0, 2] on the right and [-2,
        // 0] on the left, times the amount.
        rightArm.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount;
        rightArm.zRot = (StringUtil.cos(limbSwing * 0.2312F) + 1.0F) * limbSwingAmount;
        leftArm.xRot = StringUtil.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount;
        leftArm.zRot = (StringUtil.cos(limbSwing * 0.2812F) - 1.0F) * limbSwingAmount;
        // Diagonal legs share a phase: right front with left hind, and left front with right hind.
        rightFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        rightHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        leftHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
