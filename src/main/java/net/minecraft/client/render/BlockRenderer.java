/*
 * Draws one tile as a unit cube centred on the origin, textured from its slot in /terrain.png.
 */
package net.minecraft.client.render;

public final class BlockRenderer
{
    public void renderBlockAsItem(int tile, int side)
    {
        float u0 = (tile % 16) / 16.0F;
        float v0 = (tile / 16) / 16.0F;
        float u1 = u0 + 0.0624375F;
        float v1 = v0 + 0.0624375F;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // Each row is a face: its normal, then the sign of x, y and z for its four corners.
        float[][] faces = {
            {0, -1, 0, -1, -1, -1, 1, -1, -1, 1, -1, 1, -1, -1, 1},
            {0, 1, 0, -1, 1, 1, 1, 1, 1, 1, 1, -1, -1, 1, -1},
            {0, 0, -1, -1, 1, -1, 1, 1, -1, 1, -1, -1, -1, -1, -1},
            {0, 0, 1, -1, -1, 1, 1, -1, 1, 1, 1, 1, -1, 1, 1},
            {-1, 0, 0, -1, -1, -1, -1, -1, 1, -1, 1, 1, -1, 1, -1},
            {1, 0, 0, 1, 1, -1, 1, 1, 1, 1, -1, 1, 1, -1, -1}
        };
        float[][] uv = {{u0, v1}, {u1, v1}, {u1, v0}, {u0, v0}};

        for (float[] face : faces)
        {
            tessellator.setNormal(face[0], face[1], face[2]);

            for (int corner = 0; corner < 4; ++corner)
            {
                tessellator.addVertexWithUV(face[3 + corner * 3] * 0.5F, face[4 + corner * 3] * 0.5F, face[5 + corner * 3] * 0.5F, uv[corner][0], uv[corner][1]);
            }
        }

        tessellator.draw();
    }
}
