/*
 * Computes the GUI scale factor for a window size, and the scaled width and height the GUI is laid
 * out in. The factor is the largest that keeps the scaled size at least 320 by 240, capped by the
 * guiScale setting.
 */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
    private int width;
    private int height;
    public double scaledWidthD;
    public double scaledHeightD;
    public int scaleFactor;

    public ScaledResolution(GameSettings settings, int width, int height)
    {
        this.width = width;
        this.height = height;
        // The factor starts at 1, so a window smaller than 320x240 still gets factor 1.
        this.scaleFactor = 1;
        int maxScale = settings.guiScale;

        // a gui scale of 0 means no upper limit
        if (maxScale == 0)
        {
            maxScale = 1000;
        }

        // grow the scale while the scaled screen stays at least 320x240
        while (this.scaleFactor < maxScale && this.width / (this.scaleFactor + 1) >= 320 && this.height / (this.scaleFactor + 1) >= 240)
        {
            ++this.scaleFactor;
        }

        // For example, an 854x480 window gets factor 2: 427x240 still fits, but at factor 3 the
        // width would be 284. The scaled size is 427x240.
        this.scaledWidthD = (double)this.width / (double)this.scaleFactor;
        this.scaledHeightD = (double)this.height / (double)this.scaleFactor;
        // The fields are overwritten with the scaled sizes, rounded up, so the getters return
        // scaled values; for example, a width of 855 at factor 2 is 427.5, stored as 428.
        this.width = (int)Math.ceil(this.scaledWidthD);
        this.height = (int)Math.ceil(this.scaledHeightD);
    }

    public int getScaledWidth()
    {
        return this.width;
    }

    public int getScaledHeight()
    {
        return this.height;
    }
}
