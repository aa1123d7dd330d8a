/*
 * Holds a face's four vertices. The public constructor replaces each entry of the passed array
 * with a textured vertex and keeps that same array.
 */
package net.minecraft.client.model;

public final class TexturedQuad {
    public PositionTextureVertex[] vertices;

    private TexturedQuad(PositionTextureVertex[] vertices) {
        this.vertices = vertices;
    }

    /**
     * Pixel corners are divided by 64 and 32 for a 64 × 32 texture, then shifted by 0.1 texel
     * (0.0015625 × 64 and 0.003125 × 32).
     */
    public TexturedQuad(PositionTextureVertex[] vs, int u1, int v1, int u0, int v2) {
        this(vs);
        vs[0] = vs[0].withTexturePosition(u0 / 64.0F - 0.0015625F, v1 / 32.0F + 0.003125F);
        vs[1] = vs[1].withTexturePosition(u1 / 64.0F + 0.0015625F, v1 / 32.0F + 0.003125F);
        vs[2] = vs[2].withTexturePosition(u1 / 64.0F + 0.0015625F, v2 / 32.0F - 0.003125F);
        vs[3] = vs[3].withTexturePosition(u0 / 64.0F - 0.0015625F, v2 / 32.0F - 0.003125F);
    }
}
