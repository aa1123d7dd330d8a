/*
 * Confirmation dialog for one level file that serves two actions chosen at construction. With
 * overwrite false it deletes the file; with overwrite true it saves the current level into it.
 * init labels the confirm button to match and render shows the matching question. Cancel returns
 * to the screen passed in. The delete path always ends on a new level selection screen. The save
 * path reaches it unless opening, writing or closing the stream throws.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.io.FileOutputStream;

import net.minecraft.client.LevelLoader;

public class DeleteLevelGui extends Screen
{
    private boolean overwrite;
    private Screen parentScreen;
    private File levelFile;
    
    public DeleteLevelGui(final File file, final boolean overwrite, final Screen screen)
    {
        this.levelFile = file;
        this.parentScreen = screen;
        this.overwrite = overwrite;
    }
    
    @Override
    public void init()
    {
        // Cleared first so that a repeated init call does not add a second pair of buttons.
        this.buttons.clear();
        // The two 100-wide buttons sit 5 pixels on either side of the horizontal centre, a quarter
        // of the height plus 48 down.
        this.buttons.add(new Button(0, this.width / 2 - 100 - 5, this.height / 4 + 48, 100, 20, "Delete"));
        if (this.overwrite)
        {
            this.buttons.get(0).message = "Save";
        }
        this.buttons.add(new Button(1, this.width / 2 + 5, this.height / 4 + 48, 100, 20, "Cancel"));
    }
    
    @Override
    public void buttonClicked(final Button button)
    {
        if (button.id == 0)
        {
            if (this.overwrite)
            {
                try
                {
                    // Opening the stream creates the file or truncates it before the level is
                    // written.
                    final FileOutputStream fileOutputStream = new FileOutputStream(this.levelFile);
                    try
                    {
                        new LevelLoader(this.mc, this.mc.loadingScreen).save(this.mc.level, fileOutputStream);
                    }
                    finally
                    {
                        // A failed save still closes the stream, then is printed below and this
                        // screen stays open.
                        fileOutputStream.close();
                    }
                    this.mc.setScreen(new LevelSelectScreen(null));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                try
                {
                    if (!this.levelFile.exists())
                    {
                        // A missing file is reported through the catch below instead of attempting
                        // the delete.
                        throw new Exception();
                    }
                    this.levelFile.delete();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Reached whether or not the deletion succeeded.
                this.mc.setScreen(new LevelSelectScreen(null));
            }
        }
        if (button.id == 1)
        {
            // Returns to the caller's screen without touching the file.
            this.mc.setScreen(this.parentScreen);
        }
    }
    
    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks)
    {
        this.renderBackground();
        if (this.overwrite)
        {
            this.drawCenteredString(this.mc.fontRenderer, "Are you sure you want to *overwrite* this level?", this.width / 2, 54, 16777215);
        }
        else
        {
            this.drawCenteredString(this.mc.fontRenderer, "Are you sure you want to *delete* this level?", this.width / 2, 54, 16777215);
        }
        super.render(mouseX, mouseY, partialTicks);
    }
}
