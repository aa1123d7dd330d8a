/*
 * Builds a four-legged body from a head, a body and four legs whose height comes from the first
 * constructor argument. render calls setRotationAngles, then draws the six parts at scale 1.0. The
 * parts are public, so subclasses can replace them after this constructor runs.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public class QuadrupedModel extends Model {
    public ModelPart head;
    public ModelPart body;
    public ModelPart rightFrontLeg;
    public ModelPart leftFrontLeg;
    public ModelPart rightHindLeg;
    public ModelPart leftHindLeg;

    public QuadrupedModel(int legHeight, float f) {
        head = new ModelPart(0, 0);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
        // Leg pivots sit at y 24 - legHeight with boxes legHeight tall, so the feet end at y 24. For
        // legHeight 6 the legs span 18..24, the head pivot is at 12 and the body pivot is at 11.
        head.setPivot(0.0F, 18 - legHeight, -6.0F);
        body = new ModelPart(28, 8);
        body.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, 0.0F);
        body.setPivot(0.0F, 17 - legHeight, 2.0F);
        rightFrontLeg = new ModelPart(0, 16);
        rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, 0.0F);
        rightFrontLeg.setPivot(-3.0F, 24 - legHeight, 7.0F);
        leftFrontLeg = new ModelPart(0, 16);
        leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, 0.0F);
        leftFrontLeg.setPivot(3.0F, 24 - legHeight, 7.0F);
        rightHindLeg = new ModelPart(0, 16);
        rightHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, 0.0F);
        rightHindLeg.setPivot(-3.0F, 24 - legHeight, -5.0F);
        leftHindLeg = new ModelPart(0, 16);
        leftHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, 0.0F);
        leftHindLeg.setPivot(3.0F, 24 - legHeight, -5.0F);
    }

    @Override
    public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, 1.0F);
        head.render(1.0F);
        body.render(1.0F);
        rightFrontLeg.render(1.0F);
        leftFrontLeg.render(1.0F);
        rightHindLeg.render(1.0F);
        leftHindLeg.render(1.0F);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        head.yRot = netHeadYaw / 57.295776F;
        head.xRot = headPitch / 57.295776F;
        // A quarter turn about x lays the 16-tall body box along z.
        body.xRot = 1.5707964F;
        // Right front moves with left hind, half a cycle apart from the other diagonal pair.
        rightFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        rightHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        leftHindLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
