/*
 * Collects the settings for a new level and hands them to the client's generateLevel. Page 0 shows
 * the name field and the size, type, theme and shape buttons. Page 1 shows the description and
 * seed fields and the revival toggle. Cancel, Generate level, the page switch and Gamemode stay on
 * both pages. init rebuilds the buttons on every call but builds the text fields only once;
 * updateButtonLabels must run after each index or page change because it also sets which buttons
 * are visible.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.util.Random;

import net.minecraft.util.StringUtil;

import org.lwjgl.input.Keyboard;

public final class GenerateLevelScreen extends Screen
{
    private Screen parentScreen;
    /**
     * Index into sizeNames; it starts at 1, so a new screen offers "Normal".
     */
    private int sizeIndex;
    private int typeIndex;
    private int themeIndex;
    private int shapeIndex;
    private String[] sizeNames;
    private String[] typeNames;
    private String[] themeNames;
    private String[] shapeNames;
    private TextField nameField;
    private TextField seedField;
    private TextField descriptionField;
    /**
     * 0 is the name page and 1 the options page. Clicks, keys, ticks and drawing go only to the
     * fields of the current page.
     */
    private int page;
    /**
     * Either 0 or 1, shown as Survival or Creative by getGamemodeName.
     */
    private int gamemode;
    /**
     * Save file name without the ".mclevel" extension, kept up to date by updateLevelFileName.
     */
    private String levelFileName;
    /**
     * Set by the first init, so later inits keep the same fields and the text typed in them.
     */
    private boolean initialized;
    private boolean revival;

    public GenerateLevelScreen(Screen parentScreen)
    {
        super();
        this.sizeIndex = 1;
        this.typeIndex = 0;
        this.themeIndex = 0;
        this.shapeIndex = 0;
        // These arrays are read only through the indices below, in updateButtonLabels.
        this.sizeNames = new String[] {"Small", "Normal", "Huge"};
        this.typeNames = new String[] {"Original", "Island", "Inland", "Floating", "Flat", "Amplified"};
        this.themeNames = new String[] {"Normal", "Hell", "Paradise", "Woods", "Winter", "Desert", "Jungle"};
        this.shapeNames = new String[] {"Square", "Long", "Deep"};
        this.page = 0;
        this.gamemode = 0;
        this.initialized = false;
        this.revival = false;
        this.parentScreen = parentScreen;
    }

    @Override
    public final void init()
    {
        // The list is rebuilt on every init. The indices that updateButtonLabels and keyTyped use
        // follow this add order, not the button ids; for example, index 3 is "Generate level" with
        // id 4, and index 8 is Revival with id 9.
        this.buttons.clear();
        Keyboard.enableRepeatEvents(true);
        this.buttons.add(new Button(0, this.width / 2 - 100 - 55, this.height / 3 + 24, 150, 20, "Size"));
        this.buttons.add(new Button(1, this.width / 2 - 100 - 55, this.height / 3 + 48, 150, 20, "Type"));
        this.buttons.add(new Button(3, this.width / 2 + 5, this.height / 3 + 96 + 24, 200, 20, "Cancel"));
        this.buttons.add(new Button(4, this.width / 2 - 205, this.height / 3 + 96, 200, 20, "Generate level"));
        this.buttons.add(new Button(5, this.width / 2 - 205, this.height / 3 + 96 + 24, 200, 20, "Level Options.."));
        this.buttons.add(new Button(6, this.width / 2 + 5, this.height / 3 + 96, 200, 20, "Gamemode"));
        this.buttons.add(new Button(7, this.width / 2 - 100 + 105, this.height / 3 + 24, 150, 20, "Theme"));
        this.buttons.add(new Button(8, this.width / 2 - 100 + 105, this.height / 3 + 48, 150, 20, "Shape"));
        // Revival shares the name field's row. It is visible only on page 1, where the name field
        // is not drawn.
        this.buttons.add(new Button(9, this.width / 2 - 100 + 130, this.height / 3 - 12, 150, 20, "Revival"));

        if (!this.initialized)
        {
            this.initialized = true;
            this.nameField = new TextField(this.mc.fontRenderer, "A Nice World", this.width / 2 - 100, this.height / 3 - 12, 200, 20);
            this.descriptionField = new TextField(this.mc.fontRenderer, "A Nice Description", this.width / 2 - 180, this.height / 3 - 12, 200, 20);
            this.seedField = new TextField(this.mc.fontRenderer, "", this.width / 2 - 180, this.height / 3 + 32, 200, 20);
            // Each of the three fields is capped at 32 characters.
            this.nameField.setMaxLength(32);
            this.descriptionField.setMaxLength(32);
            this.seedField.setMaxLength(32);
        }
        else
        {
            // Later inits only move the existing fields to fit the new screen size.
            this.nameField.setPosition(this.width / 2 - 100, this.height / 3 - 12);
            this.descriptionField.setPosition(this.width / 2 - 180, this.height / 3 - 12);
            this.seedField.setPosition(this.width / 2 - 180, this.height / 3 + 32);
        }

        // Only the description and seed fields lose focus here; the name field keeps whatever
        // focus it had.
        this.descriptionField.focused = false;
        this.seedField.focused = false;
        // Labels are set after the buttons are rebuilt, because the new buttons carry only their
        // plain captions.
        this.updateButtonLabels();
        this.updateLevelFileName();
    }

    /**
     * Derives the save file name from the level name, appending '-' until it
     * no longer matches an existing .mclevel file in the saves folder.
     */
    private void updateLevelFileName()
    {
        this.levelFileName = this.nameField.text;
        File savesDir = new File(this.mc.gameDir.getAbsolutePath() + "/saves/");
        File[] files = savesDir.listFiles();

        // With no saves folder, or an empty one, the file name stays equal to the level name.
        if (files == null || files.length <= 0)
        {
            return;
        }

        for (int index = 0; index < files.length; ++index)
        {
            // Only regular files ending in ".mclevel" are compared, and the comparison ignores
            // case.
            if (files[index].exists() && files[index].isFile() && files[index].getName().endsWith(".mclevel"))
            {
                // For example, if "A Nice World.mclevel" exists, the name becomes "A Nice World-".
                // That no longer matches this file, so the loop ends.
                while (files[index].getName().equalsIgnoreCase(this.levelFileName + ".mclevel"))
                {
                    this.levelFileName = this.levelFileName + "-";
                    // Resetting the index scans the list again, so a lengthened name is also
                    // checked against files already passed.
                    index = 0;
                }
            }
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
        // Only the fields of the current page react to clicks, so hidden fields never take focus.
        if (this.page == 0)
        {
            this.nameField.updateFocus(mouseX, mouseY);
        }
        else
        {
            this.descriptionField.updateFocus(mouseX, mouseY);
            this.seedField.updateFocus(mouseX, mouseY);
        }

        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void tick()
    {
        if (this.page == 0)
        {
            this.nameField.tick();
        }
        else
        {
            this.descriptionField.tick();
            this.seedField.tick();
        }
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode)
    {
        if (this.page == 0)
        {
            this.nameField.keyTyped(typedChar, keyCode);
        }
        else
        {
            // On page 1 the key goes to the seed field and then to the description field.
            this.seedField.keyTyped(typedChar, keyCode);
            this.descriptionField.keyTyped(typedChar, keyCode);
        }

        // The file name is recomputed on each key, so the page 0 label follows the name as it is
        // typed. Index 3 below is the Generate level button, enabled only while the trimmed name
        // is longer than one character.
        this.updateLevelFileName();
        this.buttons.get(3).enabled = this.nameField.text.trim().length() > 1;
    }

    private String getGamemodeName(int gamemode)
    {
        // Any value other than 0 or 1 gives "ERROR!". The gamemode button only cycles between 0
        // and 1.
        return gamemode == 0 ? "Survival" : (gamemode == 1 ? "Creative" : "ERROR!");
    }

    /**
     * Sets each cycling button's caption from its current index. It shows size, type, theme and
     * shape only on page 0 and revival only on page 1, using indices in init's add order.
     */
    private final void updateButtonLabels()
    {
        this.buttons.get(0).message = "Size: " + this.sizeNames[this.sizeIndex];
        this.buttons.get(1).message = "Type: " + this.typeNames[this.typeIndex];
        this.buttons.get(6).message = "Theme: " + this.themeNames[this.themeIndex];
        this.buttons.get(7).message = "Shape: " + this.shapeNames[this.shapeIndex];
        this.buttons.get(4).message = this.page == 0 ? "Level Options.." : "Go back";
        this.buttons.get(5).message = "Gamemode: " + this.getGamemodeName(this.gamemode);
        this.buttons.get(8).message = "Revival: " + (this.revival ? "ON" : "OFF");
        this.buttons.get(0).visible = this.page != 1;
        this.buttons.get(1).visible = this.page != 1;
        this.buttons.get(6).visible = this.page != 1;
        this.buttons.get(7).visible = this.page != 1;
        this.buttons.get(8).visible = this.page == 1;
    }

    @Override
    protected final void buttonClicked(Button button)
    {
        // Size, type, theme and shape cycle only on page 0, where their buttons are visible. On
        // page 1 this chain handles only the revival toggle.
        if (this.page == 0)
        {
            if (button.id == 0)
            {
                // Size wraps from 2 back to 0, so Huge is followed by Small.
                ++this.sizeIndex;

                if (this.sizeIndex > 2)
                {
                    this.sizeIndex = 0;
                }

                this.updateButtonLabels();
            }

            if (button.id == 1)
            {
                // Type wraps after index 4, so this button cycles through indices 0 to 4.
                ++this.typeIndex;

                if (this.typeIndex > 4)
                {
                    this.typeIndex = 0;
                }

                this.updateButtonLabels();
            }

            if (button.id == 7)
            {
                // Theme cycles through all seven names, with 6 wrapping to 0.
                ++this.themeIndex;

                if (this.themeIndex > 6)
                {
                    this.themeIndex = 0;
                }

                this.updateButtonLabels();
            }

            if (button.id == 8)
            {
                ++this.shapeIndex;

                if (this.shapeIndex > 2)
                {
                    this.shapeIndex = 0;
                }

                this.updateButtonLabels();
            }
        }
        else if (button.id == 9)
        {
            // Revival flips only on page 1, where its button is shown.
            this.revival = !this.revival;
            this.updateButtonLabels();
        }

        // Cancel, Generate level, the page switch and Gamemode are handled on both pages.
        if (button.id == 3)
        {
            this.mc.setScreen(this.parentScreen);
        }
        else if (button.id == 4)
        {
            // A random seed is drawn first and kept unless the seed text replaces it. For example,
            // "42" gives seed 42, while empty text or "0" keeps the random seed.
            long seed = (new Random()).nextLong();
            String seedText = this.seedField.text;

            // a numeric seed is used directly, any other text by its hash code
            if (!StringUtil.isEmpty(seedText))
            {
                try
                {
                    long parsedSeed = Long.parseLong(seedText);

                    if (parsedSeed != 0L)
                    {
                        seed = parsedSeed;
                    }
                }
                catch (NumberFormatException exception)
                {
                    // Text that is not a long, such as "12ab", or that is out of long range, uses
                    // its String hash code instead.
                    seed = seedText.hashCode();
                }
            }

            // Both the typed name and the derived file name are passed, along with the
            // description, seed, gamemode and revival flag.
            this.mc.generateLevel(this.sizeIndex, this.typeIndex, this.shapeIndex, this.themeIndex, this.nameField.text, this.levelFileName, this.descriptionField.text, seed, this.gamemode, this.revival);
            // The screen is closed and the game resumed right after generation.
            this.mc.setScreen(null);
            this.mc.resumeGame();
        }

        // The page switch toggles between 0 and 1. Refreshing the labels swaps which buttons show
        // and renames this button "Go back" on page 1.
        if (button.id == 5)
        {
            if (this.page == 0)
            {
                this.page = 1;
            }
            else
            {
                this.page = 0;
            }

            this.updateButtonLabels();
        }

        if (button.id == 6)
        {
            // Gamemode cycles 0, 1, 0.
            ++this.gamemode;

            if (this.gamemode > 1)
            {
                this.gamemode = 0;
            }

            this.updateButtonLabels();
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        this.renderBackground();

        // Drawing follows the same page split: the name field with its file-name label on page 0,
        // and the description and seed fields with their labels on page 1.
        if (this.page == 0)
        {
            this.nameField.render(mouseX, mouseY, partialTicks);
            this.drawString(this.mc.fontRenderer, "Level name (will be saved as: " + this.levelFileName + ")", this.width / 2 - 100, this.height / 3 - 24, 11184810);
        }
        else
        {
            this.descriptionField.render(mouseX, mouseY, partialTicks);
            this.seedField.render(mouseX, mouseY, partialTicks);
            this.drawCenteredString(this.mc.fontRenderer, "Level description", this.width / 2 - 56 - 80, this.height / 3 - 24, 11184810);
            this.drawCenteredString(this.mc.fontRenderer, "Level Seed", this.width / 2 - 72 - 80, this.height / 3 + 20, 11184810);
        }

        this.drawCenteredString(this.mc.fontRenderer, "Generate new level", this.width / 2, 24, 16777215);
        // The parent draws the buttons after the fields and labels.
        super.render(mouseX, mouseY, partialTicks);
    }
}
