/*
 * These tests check that using a tile next to the chest or furnace of a freshly generated level
 * opens the matching screen. They also check that the screen's slots and drawing are right and
 * that the furnace's scaled progress follows its ticks. Each test starts its own client and places
 * the player relative to the level's chest or furnace before calling useTile. A player placed
 * farther away must get no screen at all.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.game.level.tile.entity.FurnaceTileEntity;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

class ContainerTest
{
    /**
     * The level is generated with the fixed seed 7 so the chest and furnace positions repeat
     * between runs. The player is placed at height 0, offset by dx and dz.
     */
    private static Minecraft standAt(double dx, double dz, boolean furnace) throws Exception
    {
        Minecraft mc = TestClient.start();
        mc.generateLevel(0, 0, 0, 0, "Home", "Home", "", 7L, 0, false);
        mc.player.setPosition((furnace ? mc.level.furnaceX : mc.level.chestX) + dx, 0.0D, (furnace ? mc.level.furnaceZ : mc.level.chestZ) + dz);
        mc.useTile();
        return mc;
    }

    @Test
    void chestScreenOpensOnTheChestAndShowsBothInventories() throws Exception
    {
        Minecraft mc = standAt(1.0D, 0.0D, false);
        ChestGui chest = assertInstanceOf(ChestGui.class, mc.currentScreen);
        // The 27 chest slots come first, then the player's 36, so index 27 is the player's first
        // slot.
        assertEquals(27 + 36, chest.container.slots.size());
        // Three chest rows of 18 pixels start at 31, so the player's first row is expected at 31 +
        // 54 = 85.
        assertEquals(31 + 3 * 18, chest.container.slots.get(27).y, "the player's rows sit under the chest's three");
        chest.render(0, 0, 0.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        chest.keyTyped('\0', Keyboard.KEY_ESCAPE);
        assertNull(mc.currentScreen);
    }

    @Test
    void furnaceScreenShowsTheFurnacesProgress() throws Exception
    {
        Minecraft mc = standAt(0.0D, 1.0D, true);
        FurnaceGui screen = assertInstanceOf(FurnaceGui.class, mc.currentScreen);
        FurnaceTileEntity furnace = mc.level.furnace;

        // The level tick must drive the furnace. After 100 ticks with fuel burning, cookTime is
        // about 100, and 100 * 24 / 200 = 12.
        for (int tick = 0; tick < 100; ++tick)
        {
            mc.level.tick();
        }

        assertEquals(12, furnace.getCookProgressScaled(24));
        assertEquals(11, furnace.getBurnTimeScaled(12));
        screen.render(0, 0, 0.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        // With no fuel left, tick takes the else branch and resets cookTime, so the progress drops
        // to 0.
        furnace.burnTime = 0;
        furnace.tick();
        assertFalse(furnace.isBurning());
        assertEquals(0, furnace.getCookProgressScaled(24));
    }

    @Test
    void nothingOpensAwayFromTheChestAndFurnace() throws Exception
    {
        // An offset of 2.5 is expected to be out of reach, unlike the offset of 1.0 the other
        // tests use.
        assertNull(standAt(0.0D, 2.5D, false).currentScreen);
    }
}
