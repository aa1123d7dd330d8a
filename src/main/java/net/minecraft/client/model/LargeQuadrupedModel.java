/*
 * Passes a leg length of 12 up the chain, then rebuilds all six parts with boxes grown by 0.6,
 * 1.75 or 0.5, replacing those built by the superclasses. The new legs are 6 tall with pivots at y
 * 12, so they span y 12..18.
 */
package net.minecraft.client.model;

public final class LargeQuadrupedModel extends QuadrupedHeadModel {
    public LargeQuadrupedModel() {
    	super(12, 0.0F);
    	head = new ModelPart(0, 0);
    	head.addBox(-3.0F, -4.0F, -4.0F, 6, 6, 6, 0.6F);
    	head.setPivot(0.0F, 6.0F, -8.0F);
    	body = new ModelPart(28, 8);
    	body.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 1.75F);
    	body.setPivot(0.0F, 5.0F, 2.0F);
    	rightFrontLeg = new ModelPart(0, 16);
    	rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.5F);
    	rightFrontLeg.setPivot(-3.0F, 12.0F, 7.0F);
    	leftFrontLeg = new ModelPart(0, 16);
    	leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.5F);
    	leftFrontLeg.setPivot(3.0F, 12.0F, 7.0F);
    	rightHindLeg = new ModelPart(0, 16);
    	rightHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.5F);
    	rightHindLeg.setPivot(-3.0F, 12.0F, -5.0F);
    	leftHindLeg = new ModelPart(0, 16);
    	leftHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.5F);
    	leftHindLeg.setPivot(3.0F, 12.0F, -5.0F);
    }
}
