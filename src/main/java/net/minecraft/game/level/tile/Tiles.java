/*
 * The tiles the client draws by themselves, each given by its slot in the 16 by 16 grid of
 * /terrain.png.
 */
package net.minecraft.game.level.tile;

public final class Tiles
{
    public static final int CHEST = 27;
    public static final int FURNACE = 44;
    public static final int FIRE = 31;
}
