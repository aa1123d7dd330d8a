/*
 * A furnace's input, fuel and output slots above the player's slots.
 */
package net.minecraft.game.inventory.container;

import net.minecraft.game.entity.player.PlayerInventory;
import net.minecraft.game.level.tile.entity.FurnaceTileEntity;

public final class FurnaceContainer extends Container
{
    public FurnaceContainer(PlayerInventory playerInventory, FurnaceTileEntity furnace)
    {
        // Indices 0 to 2 address the furnace's own slots, and the player's slots take list
        // positions 3 onward.
        this.slots.add(new Slot(furnace, 0, 56, 17));
        this.slots.add(new Slot(furnace, 1, 56, 53));
        this.slots.add(new Slot(furnace, 2, 116, 35));
        // A top of 84 puts the storage rows at y 84, 102 and 120 and the hotbar at 84 + 58 = 142.
        this.addPlayerSlots(playerInventory, 84);
    }
}
