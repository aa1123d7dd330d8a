/*
 * The slots a container screen shows, with the player's 36 slots laid out at the bottom of the
 * panel: three rows of storage and the hotbar below them.
 */
package net.minecraft.game.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.game.inventory.Inventory;

public class Container
{
    public List<Slot> slots = new ArrayList<Slot>();

    protected void addPlayerSlots(Inventory playerInventory, int top)
    {
        for (int row = 0; row < 3; ++row)
        {
            for (int column = 0; column < 9; ++column)
            {
                this.slots.add(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, top + row * 18));
            }
        }

        for (int column = 0; column < 9; ++column)
        {
            this.slots.add(new Slot(playerInventory, column, 8 + column * 18, top + 58));
        }
    }
}
