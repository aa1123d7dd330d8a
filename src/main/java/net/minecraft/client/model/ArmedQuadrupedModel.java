/*
 * Gives the inherited arms and front legs thin 2 × 12 × 2 boxes, with the left ones mirrored.
 * setRotationAngles clears swingProgress before ArmedModel runs, so both swing terms there are
 * sin(0) = 0. The arms then rest at xRot -π/2 and yRot -0.1 and 0.1, plus the idle sway.
 */
package net.minecraft.client.model;

public final class ArmedQuadrupedModel extends ArmedModel {
    public ArmedQuadrupedModel() {
    	rightArm = new ModelPart(40, 16);
    	rightArm.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
    	rightArm.setPivot(-5.0F, 2.0F, 0.0F);
    	leftArm = new ModelPart(40, 16);
    	leftArm.mirror = true;
    	leftArm.addBox(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
    	leftArm.setPivot(5.0F, 2.0F, 0.0F);
    	rightFrontLeg = new ModelPart(0, 16);
    	rightFrontLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
    	rightFrontLeg.setPivot(-2.0F, 12.0F, 0.0F);
    	leftFrontLeg = new ModelPart(0, 16);
    	leftFrontLeg.mirror = true;
    	leftFrontLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
    	leftFrontLeg.setPivot(2.0F, 12.0F, 0.0F);
    }

    @Override
    public final void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        swingProgress = 0.0F;
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
