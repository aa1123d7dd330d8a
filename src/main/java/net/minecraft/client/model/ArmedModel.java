/*
 * Lets the superclass pose the model, then overwrites the arms. Both start at xRot -π/2 with a
 * small yaw, are moved by a swing driven by swingProgress, and get an idle sway from ageInTicks.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public class ArmedModel extends AnimatedModel {
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // swing is sin(pπ) and easedSwing is sin((1 - (1 - p)²)π). At p = 0.5 they are 1 and about
        // 0.707, which gives the right arm yRot 0.5 and xRot about -2.49.
        double swing = Math.sin(swingProgress * Math.PI);
		double easedSwing = Math.sin((1.0 - (1.0 - swingProgress) * (1.0 - swingProgress)) * Math.PI);
		rightArm.zRot = 0.0F;
		leftArm.zRot = 0.0F;
		rightArm.yRot = (float) -(0.1F - swing * 0.6F);
		leftArm.yRot = (float) (0.1F - swing * 0.6F);
		rightArm.xRot = -1.5707964F;
		leftArm.xRot = -1.5707964F;
		rightArm.xRot = (float) (rightArm.xRot - (swing * 1.2F - easedSwing * 0.4F));
		leftArm.xRot = (float) (leftArm.xRot - (swing * 1.2F - easedSwing * 0.4F));
		// zRot is zeroed above, so this sway keeps the right arm's zRot in [0, 0.1] and the left
		// arm's in [-0.1, 0].
		rightArm.zRot += StringUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		leftArm.zRot -= StringUtil.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		rightArm.xRot += StringUtil.sin(ageInTicks * 0.067F) * 0.05F;
		leftArm.xRot -= StringUtil.sin(ageInTicks * 0.067F) * 0.05F;
    }
}
