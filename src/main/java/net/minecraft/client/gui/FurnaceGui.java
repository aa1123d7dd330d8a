/*
 * Furnace screen on top of ContainerScreen that draws a fixed background plus two progress
 * overlays read from the furnace tile entity on every background pass. The flame appears only
 * while the furnace burns and shrinks from the top as burn time runs out. The arrow grows from
 * left to right with cook progress. Both overlays are copied from texture column 176 onward.
 */
package net.minecraft.client.gui;

import net.minecraft.game.entity.player.PlayerInventory;

import org.lwjgl.opengl.GL11;

public final class FurnaceGui extends net.minecraft.client.gui.container.BaseContainerScreen
{
    private net.minecraft.game.level.tile.entity.FurnaceTileEntity furnaceTile;
    
    public FurnaceGui(final PlayerInventory playerInventory, final net.minecraft.game.level.tile.entity.FurnaceTileEntity furnace) {
        super(new net.minecraft.game.inventory.container.FurnaceContainer(playerInventory, furnace));
        this.furnaceTile = furnace;
    }
    
    @Override
    protected final void drawForeground()
    {
        this.mc.fontRenderer.drawStringNoShadow("Furnace", 60, 6, 16777215);
        // Positioned from ySize so that it follows the bottom of the screen area.
        this.mc.fontRenderer.drawStringNoShadow("Inventory", 8, this.ySize - 96 + 2, 16777215);
    }
    
    @Override
    protected final void drawBackground(final float partialTicks)
    {
        final int texture = this.mc.textureManager.getTexture("/gui/furnace.png");
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        net.minecraft.client.render.TextureManager.bind(texture);
        final int left = (this.width - this.xSize) / 2;
        final int top = (this.height - this.ySize) / 2;
        this.drawTexturedRect(left, top, 0, 0, this.xSize, this.ySize);
        if (this.furnaceTile.isBurning())
        {
            // The flame is drawn burnHeight + 2 rows tall, and both the screen y and the texture v
            // are offset by 12 - burnHeight so its bottom stays fixed; with burnHeight 5 it starts
            // 7 pixels down at texture v 7.
            final int burnHeight = this.furnaceTile.getBurnTimeScaled(12);
            this.drawTexturedRect(left + 56, top + 36 + 12 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 2);
        }
        // The arrow width is cook progress scaled to 24, plus 1, so one pixel column shows even at
        // zero progress.
        this.drawTexturedRect(left + 79, top + 34, 176, 14, this.furnaceTile.getCookProgressScaled(24) + 1, 16);
    }
}
