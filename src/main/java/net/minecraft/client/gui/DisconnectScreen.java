/*
 * Shows a title and a message with one button that leaves the current game: in multiplayer it
 * disconnects from the server, otherwise it saves the level, and then it opens the main menu.
 */
package net.minecraft.client.gui;

public class DisconnectScreen extends Screen
{
    private String title;
    private String message;

    public DisconnectScreen(String title, String message)
    {
        this.title = title;
        this.message = message;
    }

    @Override
    public void init()
    {
        // The list is cleared first, so calling init again, such as after a resize, does not add a
        // second button.
        this.buttons.clear();
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height - 48, "Return to main menu"));
    }

    @Override
    public void buttonClicked(Button button)
    {
        if (button.id == 0)
        {
            if (this.mc.isMultiplayer())
            {
                this.mc.connection.disconnect("Quitting");
                this.mc.connection.close();
                // The field is cleared after closing, so it no longer points at the closed
                // connection.
                this.mc.connection = null;
            }
            else
            {
                this.mc.level.save();
            }

            this.mc.setScreen(new MainMenuScreen());
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 64, 16777215);
        this.drawCenteredString(this.mc.fontRenderer, this.message, this.width / 2, 81, 16777215);
        // The parent is called last, so the buttons are drawn over the text.
        super.render(mouseX, mouseY, partialTicks);
    }
}
