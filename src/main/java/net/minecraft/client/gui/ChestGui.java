/*
 * Draws a chest screen on top of ContainerScreen and sizes its height from the chest inventory's
 * slot count, so a chest whose slot count is a multiple of nine gets one row per nine slots. The
 * background is stitched from two slices of one texture. The top slice grows with the row count,
 * and the fixed player-inventory slice sits directly below it.
 */
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

/**
 * OpenGL GUI for opening the chest.
 */
public final class ChestGui extends net.minecraft.client.gui.container.BaseContainerScreen {
    private net.minecraft.game.inventory.Inventory playerInventory;
    private net.minecraft.game.inventory.Inventory chestInventory;
    private int rows = 0;

    public ChestGui(net.minecraft.game.inventory.Inventory playerInventory, net.minecraft.game.inventory.Inventory chestInventory) {
        super(new net.minecraft.game.inventory.container.ChestContainer(playerInventory, chestInventory));
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        active = false;
        // Integer division: 27 slots give 3 rows, and any remainder of fewer than 9 slots is
        // dropped.
        rows = chestInventory.getSize() / 9;
        // Each row adds 18 pixels to a base of 114, so 3 rows give a height of 168.
        ySize = 114 + rows * 18;
    }

    @Override
    protected final void drawForeground() {
        mc.fontRenderer.drawStringNoShadow(chestInventory.getName(), 8, 6, 16777215);
        // Placed 96 above the bottom edge to line up with the lower slice; with ySize 168 it lands
        // at y 74.
        mc.fontRenderer.drawStringNoShadow(playerInventory.getName(), 8, ySize - 96 + 2, 16777215);
    }

    @Override
    protected final void drawBackground(float partialTicks) {
        int texId = mc.textureManager.getTexture("/gui/container.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        net.minecraft.client.render.TextureManager.bind(texId);
        int left = (width - xSize) / 2;
        int top = (height - ySize) / 2;
        drawTexturedRect(left, top, 0, 0, xSize, rows * 18 + 17);
        // The lower slice always comes from texture y 126 and is 96 tall, and it is placed right
        // under the top slice; with 3 rows it starts 71 pixels below top.
        drawTexturedRect(left, top + rows * 18 + 17, 0, 126, xSize, 96);
    }
}
