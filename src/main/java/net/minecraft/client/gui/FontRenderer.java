/*
 * Bitmap font renderer built from a 16-by-16 grid of 8-pixel glyph cells in one image. The
 * constructor measures the widths of the first 128 glyphs from the image pixels. initialize then
 * loads the texture and compiles one display list per character that draws its quad and advances
 * by that width. Drawing batches a whole string into one quad batch and switches colour on '&'
 * codes; getStringWidth and stripColorCodes skip those same two-character codes. charWidths is
 * shared by all of these, so measuring has to finish before the lists are compiled.
 */
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.settings.GameSettings;

import org.lwjgl.opengl.GL11;

public final class FontRenderer
{
    private int[] charWidths;
    private int fontTexture;
    private int listBase;
    
    public FontRenderer(final GameSettings settings, final String fontFile, final net.minecraft.client.render.TextureManager textureManager)
    {
        // Only indices 0 to 127 are measured; 128 to 255 stay 0, so those glyphs advance by
        // nothing.
        this.charWidths = new int[256];
        this.fontTexture = 0;
        BufferedImage image;
        try
        {
            image = ImageIO.read(net.minecraft.client.render.TextureManager.class.getResourceAsStream(fontFile));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        final int width = image.getWidth();
        final int height = image.getHeight();
        // Packed pixels are read row by row, so pixel (x, y) is at x + y * width.
        final int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);
        for (int i = 0; i < 128; ++i)
        {
            // Glyph i sits in cell column i % 16, row i / 16, and each cell is 8 pixels square;
            // for 'A' (65) that is column 1, row 4, pixel origin (8, 32).
            final int column = i % 16;
            final int row = i / 16;
            int charWidth = 0;
            int columnEmpty = 0;
            // Scan pixel columns until one without a bright pixel is found
            while (charWidth < 8 && columnEmpty == 0)
            {
                final int pixelX = (column << 3) + charWidth;
                columnEmpty = 1;
                // Only the low byte, the blue channel, is compared; a column counts as empty when
                // none of its 8 pixels exceeds 128.
                for (int y = 0; y < 8 && columnEmpty != 0; ++y)
                {
                    if ((pixels[pixelX + ((row << 3) + y) * width] & 0xFF) > 128)
                    {
                        columnEmpty = 0;
                    }
                }
                // The first empty column is counted too. Ink in columns 0 to 4 gives width 6, ink
                // in every column gives 8, and a blank glyph gives 1.
                ++charWidth;
            }
            if (i == 32)
            {
                // Space has no ink and would measure 1, so it is fixed at 4.
                charWidth = 4;
            }
            this.charWidths[i] = charWidth;
        }
        this.initialize(settings, fontFile, textureManager);
    }
    
    public void initialize(final GameSettings settings, final String fontFile, final net.minecraft.client.render.TextureManager textureManager)
    {
        this.fontTexture = textureManager.getTexture(fontFile);
        // Each list is addressed as listBase plus the character code.
        this.listBase = GL11.glGenLists(288);
        final net.minecraft.client.render.Tessellator tessellator = net.minecraft.client.render.Tessellator.instance;
        for (int i = 0; i < 256; ++i)
        {
            GL11.glNewList(this.listBase + i, GL11.GL_COMPILE);
            tessellator.startDrawingQuads();
            final int u = i % 16 << 3;
            final int v = i / 16 << 3;
            // 7.99 instead of 8 keeps the sampled area inside the glyph's own cell of the
            // 128-pixel texture.
            final float size = 7.99f;
            tessellator.addVertexWithUV(0.0, size, 0.0, u / 128.0f, (v + size) / 128.0f);
            tessellator.addVertexWithUV(size, size, 0.0, (u + size) / 128.0f, (v + size) / 128.0f);
            tessellator.addVertexWithUV(size, 0.0, 0.0, (u + size) / 128.0f, v / 128.0f);
            tessellator.addVertexWithUV(0.0, 0.0, 0.0, u / 128.0f, v / 128.0f);
            tessellator.draw();
            // The translate is recorded into the list, so calling lists one after another places
            // each glyph after the previous one by its measured width.
            GL11.glTranslatef(this.charWidths[i], 0.0f, 0.0f);
            GL11.glEndList();
        }
        for (int i = 0; i < 32; ++i)
        {
            // Colour index bits: 1 is blue, 2 green and 4 red, each adding 191, while 8 adds 64 to
            // all three; index 12 gives red 255, green 64, blue 64.
            final int brightness = (i & 0x8) << 3;
            int blue = (i & 0x1) * 191 + brightness;
            int green = ((i & 0x2) >> 1) * 191 + brightness;
            int red = ((i & 0x4) >> 2) * 191 + brightness;
            final boolean shadow = i >= 16;
            if (settings.anaglyph)
            {
                final int anaglyphRed = (red * 30 + green * 59 + blue * 11) / 100;
                final int anaglyphGreen = (red * 30 + green * 70) / 100;
                final int anaglyphBlue = (red * 30 + blue * 70) / 100;
                red = anaglyphRed;
                green = anaglyphGreen;
                blue = anaglyphBlue;
            }
            if (shadow)
            {
                // Shadow variants use a quarter of each channel.
                red /= 4;
                green /= 4;
                blue /= 4;
            }
            GL11.glColor4f(red / 255.0f, green / 255.0f, blue / 255.0f, 1.0f);
        }
    }
    
    public final void drawString(final String text, final int x, final int y, final int color)
    {
        // The shadow is drawn first, one pixel right and down, so the normal text ends up on top.
        this.drawStringInternal(text, x + 1, y + 1, color, true);
        this.drawStringNoShadow(text, x, y, color);
    }
    
    public final void drawStringNoShadow(final String text, final int x, final int y, final int color)
    {
        this.drawStringInternal(text, x, y, color, false);
    }
    
    private void drawStringInternal(final String text, final int x, final int y, int color, final boolean shadow)
    {
        if (text == null)
        {
            return;
        }
        final char[] charArray = text.toCharArray();
        if (shadow)
        {
            // Masking off each channel's low two bits before the shift keeps bits from spilling
            // into the next channel; every channel becomes a quarter, so 0xFFFFFF becomes
            // 0x3F3F3F.
            color = (color & 0xFCFCFC) >> 2;
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.fontTexture);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        final net.minecraft.client.render.Tessellator tessellator = net.minecraft.client.render.Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque(color);
        int xOffset = 0;
        for (int j = 0; j < charArray.length; ++j)
        {
            // '&' followed by a hex digit switches the text colour
            if (charArray[j] == '&' && charArray.length > j + 1)
            {
                int colorIndex;
                // A character after '&' that is not a lowercase hex digit falls back to index 15.
                if ((colorIndex = "0123456789abcdef".indexOf(charArray[j + 1])) < 0)
                {
                    colorIndex = 15;
                }
                final int brightness = (colorIndex & 0x8) << 3;
                // Uses the same bit layout as the colour table, with + applied before <<; '&e'
                // (14) gives red 255, green 255, blue 64.
                int codeColor = ((colorIndex & 0x4) >> 2) * 191 + brightness << 16 | ((colorIndex & 0x2) >> 1) * 191 + brightness << 8 | (colorIndex & 0x1) * 191 + brightness;
                // Moves onto the code's second character; the loop's step then passes it, so no
                // glyph is drawn for either.
                ++j;
                if (shadow)
                {
                    codeColor = (codeColor & 0xFCFCFC) >> 2;
                }
                tessellator.setColorOpaque(codeColor);
                continue;
            }
            final int u = charArray[j] % 16 << 3;
            final int v = charArray[j] / 16 << 3;
            final float size = 7.99f;
            tessellator.addVertexWithUV(x + xOffset, y + size, 0.0, u / 128.0f, (v + size) / 128.0f);
            tessellator.addVertexWithUV(x + xOffset + size, y + size, 0.0, (u + size) / 128.0f, (v + size) / 128.0f);
            tessellator.addVertexWithUV(x + xOffset + size, y, 0.0, (u + size) / 128.0f, v / 128.0f);
            tessellator.addVertexWithUV(x + xOffset, y, 0.0, u / 128.0f, v / 128.0f);
            // Advancing by the measured width instead of the 8-pixel cell gives proportional
            // spacing.
            xOffset += this.charWidths[charArray[j]];
        }
        // All the glyph quads of the string go out in one draw call.
        tessellator.draw();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }
    
    public final int getStringWidth(final String text)
    {
        if (text == null)
        {
            return 0;
        }
        final char[] charArray = text.toCharArray();
        int width = 0;
        for (int i = 0; i < charArray.length; ++i)
        {
            if (charArray[i] == '&')
            {
                // Skips the '&' and the character after it, matching the two characters a code
                // takes when drawn; a lone trailing '&' adds nothing.
                ++i;
            }
            else
            {
                width += this.charWidths[charArray[i]];
            }
        }
        return width;
    }
    
    /**
     * Drops every '&' together with whatever character follows it, so "a&bc" becomes "ac".
     */
    public static String stripColorCodes(final String text)
    {
        final char[] charArray = text.toCharArray();
        String result = "";
        for (int i = 0; i < charArray.length; ++i)
        {
            if (charArray[i] == '&')
            {
                ++i;
            }
            else
            {
                result = result + charArray[i];
            }
        }
        return result;
    }
}
