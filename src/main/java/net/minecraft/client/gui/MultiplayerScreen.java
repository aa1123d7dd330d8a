/*
 * Lets the player type a server address and connect to it. init fills the field with the saved
 * last server. keyTyped keeps Connect enabled only while the trimmed text is longer than one
 * character, and Enter clicks it. The Connect branch opens a loading screen, connects, then writes
 * the address back to the settings.
 */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class MultiplayerScreen extends Screen
{
    private TextField addressField;
    private Screen parentScreen;

    public MultiplayerScreen(Screen parentScreen)
    {
        this.parentScreen = parentScreen;
    }

    @Override
    public void init()
    {
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height - 48, "Cancel"));
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height - 72, "Connect"));
        this.addressField = new TextField(this.mc.fontRenderer, "", this.width / 2 - 100, this.height / 3 + 32, 200, 20);
        // the last server is stored with '_' in place of ':'
        String lastServer = this.mc.gameSettings.lastServer.replaceAll("_", ":");
        this.addressField.text = lastServer;
    }

    @Override
    public void buttonClicked(Button button)
    {
        if (button.id == 0)
        {
            this.mc.setScreen(this.parentScreen);
        }

        if (button.id == 1)
        {
            String address = this.addressField.text;
            String port = "25565";
            // The text before the first ':' is the host and the text after it is the port. For
            // example, "name:25570" gives host "name" and port 25570, and text without ':' keeps
            // 25565. Any further ':' parts are ignored.
            String[] parts = address.split(":");

            if (parts.length > 1)
            {
                port = parts[1];
            }

            // The loading screen is set before connect is called, so it is the current screen
            // while the connection is made.
            this.mc.setScreen(new DisconnectScreen("Loading...", ""));
            // A port that is not a number is reported as a failed connect, and the address is not
            // stored.
            try
            {
                this.mc.connect(parts[0], Integer.parseInt(port));
            }
            catch (NumberFormatException e)
            {
                this.mc.setScreen(new MessageGui("Failed to connect to the server", e.toString()));
                return;
            }

            // Stored with ':' swapped for '_', the form that init turns back.
            String storedAddress = address.replaceAll(":", "_");
            this.mc.gameSettings.lastServer = storedAddress;
            this.mc.gameSettings.saveOptions();
        }
    }

    @Override
    public final void onClose()
    {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        this.addressField.updateFocus(mouseX, mouseY);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void tick()
    {
        this.addressField.tick();
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode)
    {
        // The field gets the key first, so the Connect state set next already includes this key.
        this.addressField.keyTyped(typedChar, keyCode);
        this.buttons.get(1).enabled = this.addressField.text.trim().length() > 1;

        if (this.buttons.get(1).enabled && keyCode == Keyboard.KEY_RETURN)
        {
            this.buttonClicked(this.buttons.get(1));
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, "HybridSurvival Multiplayer test", this.width / 2, 24, 16777215);
        this.addressField.render(mouseX, mouseY, partialTicks);
        super.render(mouseX, mouseY, partialTicks);
    }
}
