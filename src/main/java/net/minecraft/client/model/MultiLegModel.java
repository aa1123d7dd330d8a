/*
 * Builds a creature with a head, a small central box, a larger box at z 9 and eight thin limbs, 16
 * units long. There are four limbs on each side, with pivots at x ±4 spaced along z from 2 to -1.
 * render calls setRotationAngles and then draws all eleven parts. Each limb's pose is a fixed
 * splay plus two offsets from limbSwing, a yaw swing and a lift. Each offset comes in four phases
 * a quarter cycle apart and is applied with opposite sign on the two sides.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public final class MultiLegModel extends Model {

    private ModelPart head;
    private ModelPart body;
    private ModelPart tail;
    private ModelPart rightArm;
    private ModelPart leftArm;
    private ModelPart rightLeg;
    private ModelPart leftLeg;
    private ModelPart rightFrontLeg;
    private ModelPart leftFrontLeg;
    private ModelPart rightHindLeg;
    private ModelPart leftHindLeg;

    public MultiLegModel() {
        head = new ModelPart(32, 4);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
        head.setPivot(0.0F, 15.0F, -3.0F);
        body = new ModelPart(0, 0);
        body.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F);
        body.setPivot(0.0F, 15.0F, 0.0F);
        tail = new ModelPart(0, 12);
        tail.addBox(-5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F);
        tail.setPivot(0.0F, 15.0F, 9.0F);
        rightArm = new ModelPart(18, 0);
        // Right limbs span x -15..1 and left limbs -1..15 around their pivots, so each reaches 15
        // units outward on its own side.
        rightArm.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        rightArm.setPivot(-4.0F, 15.0F, 2.0F);
        leftArm = new ModelPart(18, 0);
        leftArm.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        leftArm.setPivot(4.0F, 15.0F, 2.0F);
        rightLeg = new ModelPart(18, 0);
        rightLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        rightLeg.setPivot(-4.0F, 15.0F, 1.0F);
        leftLeg = new ModelPart(18, 0);
        leftLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        leftLeg.setPivot(4.0F, 15.0F, 1.0F);
        rightFrontLeg = new ModelPart(18, 0);
        rightFrontLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        rightFrontLeg.setPivot(-4.0F, 15.0F, 0.0F);
        leftFrontLeg = new ModelPart(18, 0);
        leftFrontLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        leftFrontLeg.setPivot(4.0F, 15.0F, 0.0F);
        rightHindLeg = new ModelPart(18, 0);
        rightHindLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        rightHindLeg.setPivot(-4.0F, 15.0F, -1.0F);
        leftHindLeg = new ModelPart(18, 0);
        leftHindLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
        leftHindLeg.setPivot(4.0F, 15.0F, -1.0F);
    }

    @Override
    public final void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 1.0F);
        head.render(1.0F);
        body.render(1.0F);
        tail.render(1.0F);
        rightArm.render(1.0F);
        leftArm.render(1.0F);
        rightLeg.render(1.0F);
        leftLeg.render(1.0F);
        rightFrontLeg.render(1.0F);
        leftFrontLeg.render(1.0F);
        rightHindLeg.render(1.0F);
        leftHindLeg.render(1.0F);
    }

    @Override
    public final void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        head.yRot = netHeadYaw / 57.295776F;
        head.xRot = headPitch / 57.295776F;
        // Every limb's zRot and yRot is assigned here before the += and -= steps below, so the
        // offsets never build up across frames. 0.7853982 is π/4 and 0.3926991 is π/8. Signs flip
        // between left and right, so each pair is symmetric.
        rightArm.zRot = -0.7853982F;
        leftArm.zRot = 0.7853982F;
        rightLeg.zRot = -0.58119464F;
        leftLeg.zRot = 0.58119464F;
        rightFrontLeg.zRot = -0.58119464F;
        leftFrontLeg.zRot = 0.58119464F;
        rightHindLeg.zRot = -0.7853982F;
        leftHindLeg.zRot = 0.7853982F;
        rightArm.yRot = 0.7853982F;
        leftArm.yRot = -0.7853982F;
        rightLeg.yRot = 0.3926991F;
        leftLeg.yRot = -0.3926991F;
        rightFrontLeg.yRot = -0.3926991F;
        leftFrontLeg.yRot = 0.3926991F;
        rightHindLeg.yRot = -0.7853982F;
        leftHindLeg.yRot = 0.7853982F;
        // Yaw swings run at twice the lift frequency, with phases 0, π, π/2 and 3π/2 staggering
        // the pairs. At limbSwing 0 and amount 1, yawSwing1 is -0.4, yawSwing2 is 0.4 and the
        // other two are about 0.
        float yawSwing1 = -(StringUtil.cos(limbSwing * 0.6662F * 2.0F) * 0.4F) * limbSwingAmount;
        float yawSwing2 = -(StringUtil.cos(limbSwing * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float yawSwing3 = -(StringUtil.cos(limbSwing * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float yawSwing4 = -(StringUtil.cos(limbSwing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * limbSwingAmount;
        // Math.abs keeps each lift in [0, 0.4 × amount]. At limbSwing 0, lift1 and lift2 are 0,
        // while lift3 and lift4 are 0.4.
        float lift1 = Math.abs(StringUtil.sin(limbSwing * 0.6662F) * 0.4F) * limbSwingAmount;
        float lift2 = Math.abs(StringUtil.sin(limbSwing * 0.6662F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float lift3 = Math.abs(StringUtil.sin(limbSwing * 0.6662F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float lift4 = Math.abs(StringUtil.sin(limbSwing * 0.6662F + 4.712389F) * 0.4F) * limbSwingAmount;
        rightArm.yRot += yawSwing1;
        leftArm.yRot -= yawSwing1;
        rightLeg.yRot += yawSwing2;
        leftLeg.yRot -= yawSwing2;
        rightFrontLeg.yRot += yawSwing3;
        leftFrontLeg.yRot -= yawSwing3;
        rightHindLeg.yRot += yawSwing4;
        leftHindLeg.yRot -= yawSwing4;
        // Right base angles are negative and left ones positive. Adding lift on the right and
        // subtracting it on the left therefore pulls both sides' zRot toward 0 by the same amount.
        rightArm.zRot += lift1;
        leftArm.zRot -= lift1;
        rightLeg.zRot += lift2;
        leftLeg.zRot -= lift2;
        rightFrontLeg.zRot += lift3;
        leftFrontLeg.zRot -= lift3;
        rightHindLeg.zRot += lift4;
        leftHindLeg.zRot -= lift4;
    }
}
