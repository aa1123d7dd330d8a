/*
 * The picture sizes a painting can have, in texture pixels, and where each lies in /art/kz.png.
 */
package net.minecraft.game.level.entity.misc;

public enum PaintingType
{
    SMALL(16, 16, 0, 0),
    WIDE(32, 16, 0, 32),
    TALL(16, 32, 0, 64),
    LARGE(32, 32, 0, 128);

    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;

    PaintingType(int width, int height, int offsetX, int offsetY)
    {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
