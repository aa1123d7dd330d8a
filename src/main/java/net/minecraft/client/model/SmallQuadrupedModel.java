/*
 * A QuadrupedModel whose legs are six units tall.
 */
package net.minecraft.client.model;

public final class SmallQuadrupedModel extends QuadrupedModel {
    public SmallQuadrupedModel() {
        super(6, 0.0F);
    }
}
