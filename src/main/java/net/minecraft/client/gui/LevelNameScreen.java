/*
 * Asks for a level name before saving the level into a numbered slot. The name field starts from
 * the name given to the constructor. Save is enabled only while the trimmed text is longer than
 * one character. With saveToFile false, Save writes the level to a slot file; unless that write
 * fails, it then closes the screen and resumes the game. Cancel returns to the parent screen.
 */
package net.minecraft.client.gui;

import java.io.File;

import org.lwjgl.input.Keyboard;

public final class LevelNameScreen extends LevelSelectScreen
{
    private Screen parentScreen;
    private String prompt;
    private int slot;
    private String levelName;
    private TextField nameField;
    private boolean saveToFile;

    public LevelNameScreen(Screen parentScreen, String levelName, int slot, boolean saveToFile, File file)
    {
        super(parentScreen);
        this.prompt = "Enter level name:";
        this.parentScreen = parentScreen;
        this.slot = slot;
        this.levelName = levelName;

        // A name of "-" becomes an empty string, so the field starts blank and Save starts
        // disabled.
        if (this.levelName.equals("-"))
        {
            this.levelName = "";
        }

        this.saveToFile = saveToFile;
    }

    @Override
    public final void init()
    {
        this.buttons.clear();
        // Key repeat is switched on for typing in the field and switched off again in onClose.
        Keyboard.enableRepeatEvents(true);
        this.buttons.add(new Button(0, this.width / 2 - 100, this.height / 4 + 120, 200, 20, "Save"));
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height / 4 + 144, 200, 20, "Cancel"));
        // The first Save state comes from the constructor's name. After that, keyTyped sets it
        // from the field text.
        this.nameField = new TextField(this.mc.fontRenderer, this.levelName, this.width / 2 - 100, this.height / 2 - 10, 200, 20);
        this.buttons.get(0).enabled = this.levelName.trim().length() > 1;
    }

    @Override
    public final void onClose()
    {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public final void tick()
    {
        this.nameField.tick();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        this.nameField.updateFocus(mouseX, mouseY);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected final void buttonClicked(Button button)
    {
        if (button.enabled)
        {
            // Besides the button's enabled flag, this branch needs the typed name to be longer
            // than one trimmed character; it becomes the level's name.
            if (button.id == 0 && this.levelName.trim().length() > 1)
            {
                File levelFile;

                if (!this.saveToFile)
                {
                    // For example, slot 2 gives "<game dir>/saves/level2.mclevel".
                    levelFile = new File(this.mc.gameDir.getAbsolutePath() + "/saves/level" + this.slot + ".mclevel");

                    try
                    {
                        this.mc.level.name = this.levelName.trim();
                        this.saveLevel(levelFile);
                        this.mc.level.file = levelFile;
                        this.mc.setScreen(new LevelSelectScreen(null));
                    }
                    catch (Exception exception)
                    {
                        // A failed save is printed and this screen stays open.
                        exception.printStackTrace();
                        return;
                    }
                }

                // These run whether the save was skipped or done, and they replace any screen set
                // above.
                this.mc.setScreen(null);
                this.mc.resumeGame();
            }

            if (button.id == 1)
            {
                this.mc.setScreen(this.parentScreen);
            }
        }
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode)
    {
        // The field gets the key first, so Save's enabled state already includes this key.
        this.nameField.keyTyped(typedChar, keyCode);
        this.levelName = this.nameField.text;
        this.buttons.get(0).enabled = this.nameField.text.trim().length() > 1;
    }

    @Override
    protected void renderLevels(int mouseX, int mouseY, float partialTicks)
    {
        // In place of the inherited renderLevels, this draws a full-screen gradient, the prompt
        // and the name field.
        this.drawGradientRect(0, 0, this.width, this.height, 1610941696, -1607454624);
        this.drawCenteredString(this.mc.fontRenderer, this.prompt, this.width / 2, 40, 16777215);
        this.nameField.render(mouseX, mouseY, partialTicks);
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        super.render(mouseX, mouseY, partialTicks);
    }
}
