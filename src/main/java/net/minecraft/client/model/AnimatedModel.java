/*
 * A two-legged body with head, arms and legs that swing as it walks; swingProgress runs from 0 to
 * 1 through an arm swing for the models that use one.
 */
package net.minecraft.client.model;

import net.minecraft.util.StringUtil;

public class AnimatedModel extends Model
{
    public ModelPart head;
    public ModelPart body;
    public ModelPart rightArm;
    public ModelPart leftArm;
    public ModelPart rightFrontLeg;
    public ModelPart leftFrontLeg;
    public float swingProgress = 0.0F;

    public AnimatedModel()
    {
        this.head = new ModelPart(0, 0);
        // The head box spans x and z from -4 to 4 and y from -8 to 0, so it sits on top of the
        // body, which starts at y 0.
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.body = new ModelPart(16, 16);
        this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.rightArm = new ModelPart(40, 16);
        this.rightArm.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // The box runs x -3 to 1 from a pivot at x -5, so in model space the arm covers -8 to -4,
        // just outside the body's -4 to 4, and it turns about a shoulder point at y 2.
        this.rightArm.setPivot(-5.0F, 2.0F, 0.0F);
        this.leftArm = new ModelPart(40, 16);
        // Set before addBox, which reads mirror only while building the faces.
        this.leftArm.mirror = true;
        this.leftArm.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftArm.setPivot(5.0F, 2.0F, 0.0F);
        this.rightFrontLeg = new ModelPart(0, 16);
        this.rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Hung from the body's bottom at y 12, the legs reach down to y 24.
        this.rightFrontLeg.setPivot(-2.0F, 12.0F, 0.0F);
        this.leftFrontLeg = new ModelPart(0, 16);
        this.leftFrontLeg.mirror = true;
        this.leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftFrontLeg.setPivot(2.0F, 12.0F, 0.0F);
    }

    @Override
    public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The parts are posed first so they draw with this frame's angles.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.head.render(scale);
        this.body.render(scale);
        this.rightArm.render(scale);
        this.leftArm.render(scale);
        this.rightFrontLeg.render(scale);
        this.leftFrontLeg.render(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Converts degrees to radians: a netHeadYaw of 90 gives about 1.5708.
        this.head.yRot = netHeadYaw / 57.295776F;
        this.head.xRot = headPitch / 57.295776F;
        // The right arm's argument is the left arm's plus 3.1415927. With limbSwingAmount 0, every
        // arm and leg angle comes out 0.
        this.rightArm.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
        this.leftArm.xRot = StringUtil.cos(limbSwing * 0.6662F) * limbSwingAmount;
        // These are zeroed on every call, so no value left in these public fields carries into
        // this pose.
        this.rightArm.yRot = 0.0F;
        this.leftArm.yRot = 0.0F;
        this.rightArm.zRot = 0.0F;
        this.leftArm.zRot = 0.0F;
        // The legs take the arms' two arguments the other way round, so each leg matches the
        // opposite arm's argument, scaled by 1.4.
        this.rightFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.xRot = StringUtil.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
    }
}
