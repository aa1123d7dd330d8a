/*
 * A furnace placed in the level, with its input, fuel and output slots. burnTime counts down the
 * fuel that is burning, out of currentItemBurnTime; cookTime counts up to COOK_TIME while an item
 * cooks.
 */
package net.minecraft.game.level.tile.entity;

import net.minecraft.game.inventory.Inventory;

public final class FurnaceTileEntity implements Inventory
{
    public static final int COOK_TIME = 200;
    public int burnTime = 0;
    public int currentItemBurnTime = 0;
    public int cookTime = 0;

    @Override
    public int getSize()
    {
        return 3;
    }

    @Override
    public String getName()
    {
        return "Furnace";
    }

    public boolean isBurning()
    {
        return this.burnTime > 0;
    }

    public int getBurnTimeScaled(int scale)
    {
        return this.currentItemBurnTime == 0 ? 0 : this.burnTime * scale / this.currentItemBurnTime;
    }

    public int getCookProgressScaled(int scale)
    {
        return this.cookTime * scale / COOK_TIME;
    }

    public void tick()
    {
        if (this.burnTime > 0)
        {
            --this.burnTime;
            this.cookTime = (this.cookTime + 1) % COOK_TIME;
        }
        else
        {
            this.cookTime = 0;
        }
    }
}
