/*
 * Chest view that combines the player's inventory and the chest's inventory in one ChestContainer,
 * with the panel height derived from the chest's slot count. The background texture is drawn as
 * two strips, and the two inventory names are drawn as labels.
 */
package net.minecraft.client.gui;

import net.minecraft.client.gui.container.BaseContainerScreen;
import net.minecraft.client.render.TextureManager;
import net.minecraft.game.inventory.Inventory;
import net.minecraft.game.inventory.container.ChestContainer;

import org.lwjgl.opengl.GL11;

public final class ContainerScreen extends BaseContainerScreen {
    private Inventory playerInventory;
    private Inventory chestInventory;
    private int rows = 0;

    public ContainerScreen(Inventory playerInventory, Inventory chestInventory) {
        super(new ChestContainer(playerInventory, chestInventory));
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        this.active = false;
        // Nine slots per row; 27 slots give 3 rows and a ySize of 114 + 54 = 168.
        this.rows = chestInventory.getSize() / 9;
        this.ySize = 114 + this.rows * 18;
    }

    @Override
    protected final void drawForeground() {
        this.mc.fontRenderer.drawStringNoShadow(this.chestInventory.getName(), 8, 6, 16777215);
        // The player label sits 94 units above the bottom of the panel.
        this.mc.fontRenderer.drawStringNoShadow(this.playerInventory.getName(), 8, this.ySize - 96 + 2, 16777215);
    }

    @Override
    protected final void drawBackground(float partialTicks) {
        int texture = this.mc.textureManager.getTexture("/gui/container.png");
        // Colour is reset to white so the texture is drawn untinted.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager.bind(texture);
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        // The top strip is as tall as the chest rows plus 17 (71 for 3 rows); the 96-high player
        // strip at V 126 is drawn directly below it.
        this.drawTexturedRect(left, top, 0, 0, this.xSize, this.rows * 18 + 17);
        this.drawTexturedRect(left, top + this.rows * 18 + 17, 0, 126, this.xSize, 96);
    }
}
