/*
 * Collects vertices with their colour, texture coordinates and normal, and sends them to OpenGL as
 * quads on draw. The calls are plain immediate-mode calls, so they can be recorded in a display list.
 */
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public final class Tessellator
{
    public static final Tessellator instance = new Tessellator();
    /**
     * One entry per vertex: x, y, z, u, v, red, green, blue, alpha, normal x, y, z, and 1 where
     * texture coordinates, colour or normal were given.
     */
    private List<float[]> vertices = new ArrayList<float[]>();
    private float u;
    private float v;
    private boolean hasTexture;
    private float[] color;
    private float[] normal;

    public void startDrawingQuads()
    {
        this.vertices.clear();
        this.hasTexture = false;
        this.color = null;
        this.normal = null;
    }

    public void setColorRGBA(float red, float green, float blue, float alpha)
    {
        this.color = new float[] {red, green, blue, alpha};
    }

    public void setColorOpaque(int rgb)
    {
        this.setColorRGBA((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, 1.0F);
    }

    public void setNormal(float x, float y, float z)
    {
        this.normal = new float[] {x, y, z};
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v)
    {
        this.u = (float)u;
        this.v = (float)v;
        this.hasTexture = true;
        this.addVertex(x, y, z);
    }

    public void addVertex(double x, double y, double z)
    {
        float[] c = this.color;
        float[] n = this.normal;
        this.vertices.add(new float[] {(float)x, (float)y, (float)z, this.u, this.v,
                c == null ? 0 : c[0], c == null ? 0 : c[1], c == null ? 0 : c[2], c == null ? 0 : c[3],
                n == null ? 0 : n[0], n == null ? 0 : n[1], n == null ? 0 : n[2],
                this.hasTexture ? 1 : 0, c == null ? 0 : 1, n == null ? 0 : 1});
    }

    public void draw()
    {
        GL11.glBegin(GL11.GL_QUADS);

        for (float[] vertex : this.vertices)
        {
            if (vertex[12] != 0)
            {
                GL11.glTexCoord2f(vertex[3], vertex[4]);
            }

            if (vertex[13] != 0)
            {
                GL11.glColor4f(vertex[5], vertex[6], vertex[7], vertex[8]);
            }

            if (vertex[14] != 0)
            {
                GL11.glNormal3f(vertex[9], vertex[10], vertex[11]);
            }

            GL11.glVertex3f(vertex[0], vertex[1], vertex[2]);
        }

        GL11.glEnd();
        this.startDrawingQuads();
    }
}
