/*
 * A corner of a model box with the texture coordinates it is drawn with.
 */
package net.minecraft.client.model;

public final class PositionTextureVertex
{
    public float x;
    public float y;
    public float z;
    public float u;
    public float v;

    public PositionTextureVertex(float x, float y, float z, float u, float v)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.u = u;
        this.v = v;
    }

    public PositionTextureVertex withTexturePosition(float u, float v)
    {
        return new PositionTextureVertex(this.x, this.y, this.z, u, v);
    }
}
