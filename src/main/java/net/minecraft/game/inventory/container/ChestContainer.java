/*
 * A chest's slots, nine to a row, above the player's slots.
 */
package net.minecraft.game.inventory.container;

import net.minecraft.game.inventory.Inventory;

public final class ChestContainer extends Container
{
    public ChestContainer(Inventory playerInventory, Inventory chestInventory)
    {
        int rows = chestInventory.getSize() / 9;

        for (int index = 0; index < rows * 9; ++index)
        {
            this.slots.add(new Slot(chestInventory, index, 8 + index % 9 * 18, 18 + index / 9 * 18));
        }

        this.addPlayerSlots(playerInventory, 31 + rows * 18);
    }
}
