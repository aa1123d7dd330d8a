/*
 * Pause menu opened during play, offering to leave the game, change level, open options or resume.
 * In multiplayer the leave button becomes Disconnect and Change level is disabled. The level is
 * saved once when the menu is first drawn, and again when leaving a local game.
 */
package net.minecraft.client.gui;

public final class IngameMenuScreen extends Screen
{
    /**
     * Starts at 100 and drops to 0 on the first render, so the save in render runs only once per
     * menu instance.
     */
    private int refreshTimer;

    public IngameMenuScreen()
    {
        super();
        this.refreshTimer = 100;
    }

    @Override
    public final void init()
    {
        this.buttons.clear();
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height / 3, 200, 20, "Go back to title menu..."));
        this.buttons.add(new Button(2, this.width / 2 - 100, this.height / 3 + 24, 200, 20, "Change level.."));
        this.buttons.add(new Button(3, this.width / 2 - 100, this.height / 3 + 48 + 48, 200, 20, "Back to game"));
        this.buttons.add(new Button(4, this.width / 2 - 100, this.height / 3 - 24, 200, 20, "Options.."));
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height / 3 + 48, 200, 20, "Save level.."));

        // These changes come after the buttons are added because they use the add order: index 0
        // is the id 0 button and index 1 is the id 2 button.
        if (this.mc.isMultiplayer())
        {
            this.buttons.get(0).message = "Disconnect";
            this.buttons.get(1).enabled = false;
        }
    }

    @Override
    protected final void buttonClicked(Button button)
    {
        if (button.id == 0)
        {
            // Same leave steps as the return button in DisconnectScreen. Here the world is then
            // cleared with setWorld(null) and the screen closed, instead of opening the main menu.
            if (this.mc.isMultiplayer())
            {
                this.mc.connection.disconnect("Quitting");
                this.mc.connection.close();
                this.mc.connection = null;
            }
            else
            {
                this.mc.level.save();
            }

            this.mc.setLevel(null);
            this.mc.setScreen(null);
        }

        // Level screens open only while levelStorage is set; otherwise these clicks do nothing.
        if (this.mc.levelStorage != null)
        {
            if (button.id == 1)
            {
                this.mc.setScreen(new SaveLevelScreen(this));
            }

            if (button.id == 2)
            {
                this.mc.setScreen(new LevelSelectScreen(this));
            }
        }

        if (button.id == 3)
        {
            this.mc.setScreen(null);
            this.mc.resumeGame();
        }

        if (button.id == 4)
        {
            // This menu is passed as the parent, so Done in the options screen returns here.
            this.mc.setScreen(new OptionsScreen(this, this.mc.gameSettings));
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, "Game menu", this.width / 2, 40, 16777215);

        // saves the level once, on the first frame the menu is shown
        if (this.refreshTimer == 100)
        {
            this.mc.level.save();
            this.refreshTimer = 0;
        }

        super.render(mouseX, mouseY, partialTicks);
    }
}
