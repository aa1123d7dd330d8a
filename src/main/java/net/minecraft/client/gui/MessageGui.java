/*
 * Full-screen message with a title and a body line over a gradient, and a single button that opens
 * a new main menu. Key presses are ignored, so the button is the only way to leave.
 */
package net.minecraft.client.gui;

public class MessageGui extends Screen
{
    private String titleText;
    private String messageText;
    
    public MessageGui(final String titleText, final String messageText)
    {
        this.titleText = titleText;
        this.messageText = messageText;
    }
    
    @Override
    public void init()
    {
        // Cleared before adding, so repeated init calls keep exactly one button.
        this.buttons.clear();
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height - 48, "Return to main menu"));
    }
    
    @Override
    public void keyTyped(final char character, final int keyCode)
    {
    }
    
    @Override
    public void buttonClicked(final Button button)
    {
        if (button.id == 0)
        {
            this.mc.setScreen(new MainMenuScreen());
        }
    }
    
    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks)
    {
        // A whole-screen vertical gradient replaces the default background.
        this.drawGradientRect(0, 0, this.width, this.height, -16777216, -863493598);
        this.drawCenteredString(this.mc.fontRenderer, this.titleText, this.width / 2, 64, 16777215);
        // The body line sits 17 pixels below the title.
        this.drawCenteredString(this.mc.fontRenderer, this.messageText, this.width / 2, 81, 16777215);
        super.render(mouseX, mouseY, partialTicks);
    }
}
