/*
 * The online level list. It needs the sign-in service, which this client has no server for, so it
 * only says so and returns to its parent.
 */
package net.minecraft.client.gui;

public final class OnlineLevelsScreen extends Screen
{
    private Screen parent;

    public OnlineLevelsScreen(Screen parent)
    {
        this.parent = parent;
    }

    @Override
    public void init()
    {
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height / 4 + 144, "Done"));
    }

    @Override
    protected void buttonClicked(Button button)
    {
        this.mc.setScreen(this.parent);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, "Online level list", this.width / 2, 22, 16777215);
        this.drawCenteredString(this.mc.fontRenderer, "Not available", this.width / 2, this.height / 4, 11184810);
        super.render(mouseX, mouseY, partialTicks);
    }
}
