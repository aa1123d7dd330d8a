/*
 * Static drawing helpers shared by screens and buttons: flat and two-colour rectangles, centred
 * and plain text, and texture-mapped quads. Colours are packed ints with alpha in the top byte,
 * then red, green and blue. The rectangle helpers change GL state for an untextured, blended quad
 * and set it to fixed values at the end, which later drawing relies on.
 */
package net.minecraft.client.gui;

import net.minecraft.client.render.Tessellator;

import org.lwjgl.opengl.GL11;

public class Gui {
    /**
     * Depth for the vertices of drawTexturedRect; the rectangle helpers always use 0.
     */
    protected float zLevel = 0.0F;

    protected static void drawRect(int x1, int y1, int x2, int y2, int color) {
        GL11.glShadeModel(GL11.GL_SMOOTH);
        // >>> keeps the alpha byte unsigned for negative colours: -16777216 gives alpha 255/255 =
        // 1 with red, green and blue all 0, an opaque black.
        float alpha = (color >>> 24) / 255.0F;
        float red = (color >> 16 & 255) / 255.0F;
        float green = (color >> 8 & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(red, green, blue, alpha);
        // Corners go top-right, top-left, bottom-left, bottom-right to form one quad.
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    protected static void drawGradientRect(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        GL11.glShadeModel(GL11.GL_SMOOTH);
        // Each colour is unpacked the same way as in drawRect.
        float topAlpha = (colorTop >>> 24) / 255.0F;
        float topRed = (colorTop >> 16 & 255) / 255.0F;
        float topGreen = (colorTop >> 8 & 255) / 255.0F;
        float topBlue = (colorTop & 255) / 255.0F;
        float bottomAlpha = (colorBottom >>> 24) / 255.0F;
        float bottomRed = (colorBottom >> 16 & 255) / 255.0F;
        float bottomGreen = (colorBottom >> 8 & 255) / 255.0F;
        float bottomBlue = (colorBottom & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // The top two vertices take colorTop and the bottom two take colorBottom, so the colour
        // blends vertically between y1 and y2.
        tessellator.setColorRGBA(topRed, topGreen, topBlue, topAlpha);
        tessellator.addVertex(x2, y1, 0.0D);
        tessellator.addVertex(x1, y1, 0.0D);
        tessellator.setColorRGBA(bottomRed, bottomGreen, bottomBlue, bottomAlpha);
        tessellator.addVertex(x1, y2, 0.0D);
        tessellator.addVertex(x2, y2, 0.0D);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    public final void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        // Shifts left by half the string width: a 40-wide string at x 100 starts at 80.
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public final void drawString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x, y, color);
    }

    public final void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // 0.00390625 is 1/256, so texel coordinates 0 to 256 map to UV 0 to 1; u 16 becomes
        // 0.0625.
        tessellator.addVertexWithUV((float) x, (float) (y + height), this.zLevel, (float) u * 0.00390625F, (float) (v + height) * 0.00390625F);
        tessellator.addVertexWithUV((float) (x + width), (float) (y + height), this.zLevel, (float) (u + width) * 0.00390625F, (float) (v + height) * 0.00390625F);
        tessellator.addVertexWithUV((float) (x + width), (float) y, this.zLevel, (float) (u + width) * 0.00390625F, (float) v * 0.00390625F);
        tessellator.addVertexWithUV((float) x, (float) y, this.zLevel, (float) u * 0.00390625F, (float) v * 0.00390625F);
        tessellator.draw();
    }
}
