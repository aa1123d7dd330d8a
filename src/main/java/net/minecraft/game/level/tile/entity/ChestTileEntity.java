/*
 * The slots of a chest placed in the level.
 */
package net.minecraft.game.level.tile.entity;

import net.minecraft.game.inventory.Inventory;

public final class ChestTileEntity implements Inventory
{
    @Override
    public int getSize()
    {
        return 27;
    }

    @Override
    public String getName()
    {
        return "Chest";
    }
}
