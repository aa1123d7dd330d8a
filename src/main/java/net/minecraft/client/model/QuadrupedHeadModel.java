/*
 * Replaces the inherited head and body with smaller boxes at fixed pivots. Each frame it moves the
 * head pivot by a tilt blended from currentTilt toward targetTilt. render saves the head pivot
 * before drawing and restores it after, because setRotationAngles shifts the pivot with += and -=.
 * Calling setRotationAngles alone, again and again, would keep moving the head.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public class QuadrupedHeadModel extends QuadrupedModel {
    public float targetTilt;
    public float currentTilt;
    protected float savedPivotY;
    protected float savedPivotZ;

    public QuadrupedHeadModel(int legHeight, float f) {
        super(legHeight, f);
    	head = new ModelPart(0, 0);
    	head.addBox(-3.0F, -4.0F, -6.0F, 6, 6, 8, 0.0F);
    	head.setPivot(0.0F, 6.0F, -8.0F);
    	body = new ModelPart(28, 8);
    	body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
    	body.setPivot(0.0F, 5.0F, 2.0F);
    }

    @Override
    public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        savedPivotY = head.pivotY;
        savedPivotZ = head.pivotZ;
        super.render(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        head.pivotY = savedPivotY;
        head.pivotZ = savedPivotZ;
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        head.yRot = netHeadYaw / 57.295776F;
        head.xRot = headPitch / 57.295776F;
        // limbSwingAmount is the blend factor. With currentTilt 0, targetTilt 1 and amount 0.5 the
        // tilt is 0.5, so pivotY gains 4 and pivotZ loses 0.5.
        head.pivotY += (currentTilt + (targetTilt - currentTilt) * limbSwingAmount) * 8.0F;
        head.pivotZ -= currentTilt + (targetTilt - currentTilt) * limbSwingAmount;
        body.xRot = 1.5707964F;
        rightFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        rightHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        leftHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
