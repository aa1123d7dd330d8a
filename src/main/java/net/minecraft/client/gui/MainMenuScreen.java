/*
 * Title menu: opens level generation, level selection, multiplayer and options, or quits.
 */
package net.minecraft.client.gui;

public final class MainMenuScreen extends Screen
{
    @Override
    public void init()
    {
        // Buttons sit 24 scaled pixels apart, starting a quarter of the way down, with the left
        // edge 100 left of centre. Ids follow actions, not order, so Options, id 0, is the fourth
        // button.
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height / 4 + 48, "Generate new level..."));
        this.buttons.add(new Button(2, this.width / 2 - 100, this.height / 4 + 72, "Load level.."));
        this.buttons.add(new Button(3, this.width / 2 - 100, this.height / 4 + 96, "Multiplayer"));
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height / 4 + 120, "Options..."));
        this.buttons.add(new Button(4, this.width / 2 - 100, this.height / 4 + 144, "Quit"));
    }

    /**
     * Ignores every typed key, so this menu is driven by buttons only.
     */
    @Override
    protected void keyTyped(char character, int key)
    {
    }

    @Override
    protected void buttonClicked(Button button)
    {
        if (button.id == 0)
        {
            // Each sub-screen gets this menu as its parent to return to.
            this.mc.setScreen(new OptionsScreen(this, this.mc.gameSettings));
        }

        if (button.id == 1)
        {
            this.mc.setScreen(new GenerateLevelScreen(this));
        }

        if (button.id == 2)
        {
            this.mc.setScreen(new LevelSelectScreen(this));
        }

        if (button.id == 3)
        {
            this.mc.setScreen(new MultiplayerScreen(this));
        }

        if (button.id == 4)
        {
            // Exits the process; nothing after this runs.
            this.mc.shutdown();
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, "HybridSurvival", this.width / 2, 30, 16776960);
        // Called last, so the buttons draw over the background and the title.
        super.render(mouseX, mouseY, partialTicks);
    }
}
