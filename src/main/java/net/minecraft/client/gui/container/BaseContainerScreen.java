/*
 * Screen for a container: a panel of xSize by ySize centred on the screen, its background drawn by
 * the subclass, then a frame on each slot of the container, then the subclass's labels with the
 * panel's top left corner as origin.
 */
package net.minecraft.client.gui.container;

import net.minecraft.client.gui.Screen;
import net.minecraft.game.inventory.container.Container;
import net.minecraft.game.inventory.container.Slot;

import org.lwjgl.opengl.GL11;

public abstract class BaseContainerScreen extends Screen
{
    protected int xSize = 176;
    protected int ySize = 166;
    public Container container;

    public BaseContainerScreen(Container container)
    {
        this.container = container;
    }

    protected abstract void drawForeground();

    protected abstract void drawBackground(float partialTicks);

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawBackground(partialTicks);
        GL11.glPushMatrix();
        GL11.glTranslatef((this.width - this.xSize) / 2, (this.height - this.ySize) / 2, 0.0F);

        for (Slot slot : this.container.slots)
        {
            drawRect(slot.x, slot.y, slot.x + 16, slot.y + 16, -2130706433);
        }

        this.drawForeground();
        GL11.glPopMatrix();
        super.render(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean isPauseScreen()
    {
        return false;
    }
}
