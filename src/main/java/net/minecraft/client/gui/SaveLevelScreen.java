/*
 * Reuses the level slot list to save the current level. Picking a used slot opens a delete
 * confirmation for the level's file. Picking an empty slot asks for the level's name and saves it
 * into that slot.
 */
package net.minecraft.client.gui;

import java.io.File;

public final class SaveLevelScreen extends LevelSelectScreen
{
    public SaveLevelScreen(Screen parentScreen)
    {
        super(parentScreen);
        this.title = "Save level";
    }

    @Override
    protected void selectLevel(int slot)
    {
        if (!this.levelEmpty[slot])
        {
            File savesDir = new File(this.mc.gameDir.getAbsolutePath() + "/saves/");
            // The file name comes from the current level's name, not the slot; for example, a
            // level named "abc" maps to "<game dir>/saves/abc.mclevel".
            File levelFile = new File(savesDir.getAbsolutePath() + "/" + this.mc.level.name + ".mclevel");
            this.mc.setScreen(new DeleteLevelGui(levelFile, true, this));
        }
        else
        {
            try
            {
                File savesDir = new File(this.mc.gameDir.getAbsolutePath() + "/saves/");
                // mkdir creates the saves folder if it is missing and does nothing if it already
                // exists.
                savesDir.mkdir();
                File levelFile = new File(savesDir.getAbsolutePath() + "/" + this.mc.level.name + ".mclevel");
                this.mc.setScreen(new LevelNameScreen(this, this.mc.level.name, slot, false, levelFile));
            }
            catch (Exception exception)
            {
                // On failure the trace is printed and this screen stays open.
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        super.render(mouseX, mouseY, partialTicks);
    }
}
