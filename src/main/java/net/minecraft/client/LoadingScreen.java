/*
 * Draws a title and a progress bar straight to the window while a level is generated, loaded or
 * saved, outside the game loop.
 */
package net.minecraft.client;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.Screen;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * Uses Screen's drawing helpers, but it is driven through direct displayProgress calls, not opened
 * as the current screen.
 */
public final class LoadingScreen extends Screen
{
    private Minecraft minecraft;

    public LoadingScreen(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    public void displayProgress(String title, int percent)
    {
        // Until the window exists there is nothing to draw to, so the progress is dropped.
        if (!Display.isCreated())
        {
            return;
        }

        ScaledResolution resolution = new ScaledResolution(this.minecraft.gameSettings, this.minecraft.displayWidth, this.minecraft.displayHeight);
        // Lays itself out again at the current scaled size on every call, since it can run before
        // any resize reaches it.
        this.setup(this.minecraft, resolution.getScaledWidth(), resolution.getScaledHeight());
        this.minecraft.setupOverlay(this.width, this.height);
        this.renderDirtBackground(0.0F);
        int left = this.width / 2 - 50;
        int top = this.height / 2 + 16;
        // The track is 100 scaled pixels wide and the fill is percent pixels wide, so percent must
        // stay within 0..100; a value of 50 fills half.
        drawRect(left, top, left + 100, top + 2, -8355712);
        drawRect(left, top, left + percent, top + 2, -8323200);
        this.drawCenteredString(this.minecraft.fontRenderer, title, this.width / 2, this.height / 2 - 4, 16777215);
        // Swaps buffers itself because the game loop is not running to do it, then clears depth so
        // the buffer starts empty for whatever draws next.
        Display.update();
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
    }
}
