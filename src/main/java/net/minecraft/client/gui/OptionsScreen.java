/*
 * Shows one button per game setting plus Controls and Done buttons. Clicking a setting button
 * advances that setting by one step in the shared settings object and relabels the button with the
 * new text.
 */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public final class OptionsScreen extends Screen
{
    private Screen parentScreen;
    private String title = "Options";
    private GameSettings settings;

    public OptionsScreen(Screen parentScreen, GameSettings settings)
    {
        this.parentScreen = parentScreen;
        this.settings = settings;
    }

    @Override
    public final void init()
    {
        for (int option = 0; option < this.settings.optionCount; ++option)
        {
            // Options fill two columns. Even options sit at x offset -155 and odd ones 160 px to
            // the right, and each pair shares a row 24 px tall; for example, option 3 is in the
            // right column of the second row.
            this.buttons.add(new LongButton(option, this.width / 2 - 155 + option % 2 * 160, this.height / 6 + 24 * (option >> 1), this.settings.getOptionText(option)));
        }

        this.buttons.add(new Button(100, this.width / 2 - 100, this.height / 6 + 120 + 12, "Controls..."));
        this.buttons.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    @Override
    protected final void buttonClicked(Button button)
    {
        if (button.enabled)
        {
            // Ids below 100 are treated as option indices, so options must number fewer than 100
            // to stay apart from Controls (100) and Done (200).
            if (button.id < 100)
            {
                this.settings.cycleOption(button.id, 1);
                // The label is read again after cycling, so it shows the new value.
                button.message = this.settings.getOptionText(button.id);
            }

            if (button.id == 100)
            {
                // This screen is passed as the parent, so the controls screen can return here.
                this.mc.setScreen(new ControlsScreen(this, this.settings));
            }

            if (button.id == 200)
            {
                this.mc.setScreen(this.parentScreen);
            }
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 20, 16777215);
        super.render(mouseX, mouseY, partialTicks);
    }
}
