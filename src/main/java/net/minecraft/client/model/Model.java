/*
 * A creature's shape, drawn from its parts after they are posed for the current walk cycle and
 * head turn.
 */
package net.minecraft.client.model;

public abstract class Model
{
    public abstract void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale);

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }
}
