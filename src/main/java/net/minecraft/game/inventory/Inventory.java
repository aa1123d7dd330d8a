/*
 * A named row of item slots.
 */
package net.minecraft.game.inventory;

public interface Inventory
{
    int getSize();

    String getName();
}
