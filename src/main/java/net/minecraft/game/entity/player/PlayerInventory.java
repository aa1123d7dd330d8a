/*
 * The player's own slots: 27 for storage and 9 for the hotbar.
 */
package net.minecraft.game.entity.player;

import net.minecraft.game.inventory.Inventory;

public final class PlayerInventory implements Inventory
{
    @Override
    public int getSize()
    {
        return 36;
    }

    @Override
    public String getName()
    {
        return "Inventory";
    }
}
