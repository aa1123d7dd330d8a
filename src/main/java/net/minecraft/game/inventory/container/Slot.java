/*
 * One slot of an inventory, placed at x, y inside a container screen's panel.
 */
package net.minecraft.game.inventory.container;

import net.minecraft.game.inventory.Inventory;

public final class Slot
{
    public Inventory inventory;
    public int index;
    public int x;
    public int y;

    public Slot(Inventory inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }
}
