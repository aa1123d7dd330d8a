/*
 * One box of a model, in model pixels, turned about its pivot. Its six faces take their texture
 * from the 64 by 32 model texture, starting at the part's texture offset.
 */
package net.minecraft.client.model;

import net.minecraft.client.render.Tessellator;

import org.lwjgl.opengl.GL11;

public final class ModelPart
{
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    /**
     * Turns are in radians; render converts them to degrees for OpenGL.
     */
    public float xRot;
    public float yRot;
    public float zRot;
    /**
     * Read only by addBox, so it must be set before the box is added. Changing it later leaves
     * existing faces as they are.
     */
    public boolean mirror = false;
    private int textureOffsetX;
    private int textureOffsetY;
    /**
     * Empty until addBox runs, so a part with no box draws nothing. Each addBox replaces the
     * previous box rather than adding another.
     */
    private TexturedQuad[] quads = new TexturedQuad[0];

    public ModelPart(int textureOffsetX, int textureOffsetY)
    {
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    public void addBox(float x, float y, float z, int width, int height, int depth, float inflate)
    {
        // inflate grows the box by that much on every side: x -4, width 8 and inflate 0.5 give x0
        // -4.5 and x1 4.5.
        float x0 = x - inflate;
        float y0 = y - inflate;
        float z0 = z - inflate;
        float x1 = x + width + inflate;
        float y1 = y + height + inflate;
        float z1 = z + depth + inflate;

        // After the swap, the corners with bit 1 set take the lower x, which reverses each face's
        // corner order along x.
        if (this.mirror)
        {
            float swap = x1;
            x1 = x0;
            x0 = swap;
        }

        // The eight corners: bits of the index pick x1, y1 and z1 over x0, y0 and z0.
        PositionTextureVertex[] c = new PositionTextureVertex[8];

        for (int i = 0; i < 8; ++i)
        {
            // For i 5, binary 101, the corner is (x1, y0, z1).
            c[i] = new PositionTextureVertex((i & 1) != 0 ? x1 : x0, (i & 2) != 0 ? y1 : y0, (i & 4) != 0 ? z1 : z0, 0.0F, 0.0F);
        }

        int u = this.textureOffsetX;
        int v = this.textureOffsetY;
        // The four numbers after each corner list mark a texture rectangle. The four side faces
        // share one band from v + depth to v + depth + height, laid along u as depth, width,
        // depth, width, and the other two faces sit above them from v to v + depth. For the 8 by 8
        // by 8 head at 0, 0, the first face runs u 24 to 16 and v 8 to 16.
        this.quads = new TexturedQuad[] {
            new TexturedQuad(new PositionTextureVertex[] {c[5], c[4], c[6], c[7]}, u + depth + width + depth, v + depth, u + depth + width, v + depth + height),
            new TexturedQuad(new PositionTextureVertex[] {c[0], c[1], c[3], c[2]}, u + depth, v + depth, u, v + depth + height),
            new TexturedQuad(new PositionTextureVertex[] {c[5], c[1], c[0], c[4]}, u + depth + width, v, u + depth, v + depth),
            new TexturedQuad(new PositionTextureVertex[] {c[2], c[3], c[7], c[6]}, u + depth + width + width, v + depth, u + depth + width, v),
            new TexturedQuad(new PositionTextureVertex[] {c[1], c[0], c[2], c[3]}, u + depth + width, v + depth, u + depth, v + depth + height),
            new TexturedQuad(new PositionTextureVertex[] {c[4], c[5], c[7], c[6]}, u + depth + width + depth + width, v + depth, u + depth + width + depth, v + depth + height)
        };
    }

    public void setPivot(float x, float y, float z)
    {
        this.pivotX = x;
        this.pivotY = y;
        this.pivotZ = z;
    }

    public void render(float scale)
    {
        // Push and pop keep this part's move and turns from reaching parts drawn after it.
        GL11.glPushMatrix();
        // The pivot is scaled like the vertices, so the turns happen about the pivot. OpenGL
        // applies the last call to the vertices first: the x turn, then y, then z, then the move
        // to the pivot.
        GL11.glTranslatef(this.pivotX * scale, this.pivotY * scale, this.pivotZ * scale);
        // glRotatef takes degrees, and 57.29578 is degrees per radian.
        GL11.glRotatef(this.zRot * 57.29578F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(this.yRot * 57.29578F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(this.xRot * 57.29578F, 1.0F, 0.0F, 0.0F);
        Tessellator tessellator = Tessellator.instance;
        // All six faces go into one batch, each with the four corners a GL_QUADS draw needs.
        tessellator.startDrawingQuads();

        for (TexturedQuad quad : this.quads)
        {
            for (PositionTextureVertex vertex : quad.vertices)
            {
                tessellator.addVertexWithUV(vertex.x * scale, vertex.y * scale, vertex.z * scale, vertex.u, vertex.v);
            }
        }

        tessellator.draw();
        GL11.glPopMatrix();
    }
}
