/*
 * The player's options and key bindings, read from and written to options.txt in the game folder
 * as one "name:value" line each.
 */
package net.minecraft.client.settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.lwjgl.input.Keyboard;

public final class GameSettings
{
    /**
     * getOptionText indexes this by guiScale, so guiScale must stay between 0 and 3.
     */
    private static final String[] GUI_SCALES = new String[] {"Auto", "Small", "Normal", "Large"};
    public boolean anaglyph = false;
    /**
     * 0 picks the largest scale that fits the window; 1 to 3 cap it.
     */
    public int guiScale = 0;
    public String lastServer = "";
    public KeyBinding forwardKey = new KeyBinding("Forward", Keyboard.KEY_W);
    public KeyBinding leftKey = new KeyBinding("Left", Keyboard.KEY_A);
    public KeyBinding backKey = new KeyBinding("Back", Keyboard.KEY_S);
    public KeyBinding rightKey = new KeyBinding("Right", Keyboard.KEY_D);
    public KeyBinding jumpKey = new KeyBinding("Jump", Keyboard.KEY_SPACE);
    public KeyBinding chatKey = new KeyBinding("Chat", Keyboard.KEY_T);
    /**
     * These are the same objects as the fields above, so setting a key through the array changes
     * the field. The order gives the index used by getKeyBindingName and setKeyBinding.
     */
    public KeyBinding[] keyBindings = new KeyBinding[] {this.forwardKey, this.leftKey, this.backKey, this.rightKey, this.jumpKey, this.chatKey};
    /**
     * There are two options: 0 is anaglyph and 1 is GUI scale, as numbered in getOptionText and
     * cycleOption.
     */
    public int optionCount = 2;
    private File optionsFile;

    public GameSettings(File gameDir)
    {
        this.optionsFile = new File(gameDir, "options.txt");

        // Without a file the defaults stay, and nothing is written until saveOptions runs.
        if (!this.optionsFile.exists())
        {
            return;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(this.optionsFile)))
        {
            String line;

            while ((line = reader.readLine()) != null)
            {
                // The limit of 2 keeps any later colons in the value: "lastServer:a:b" gives the
                // value "a:b". A line with no colon is skipped.
                String[] parts = line.split(":", 2);

                if (parts.length < 2)
                {
                    continue;
                }

                // Each key is checked on its own, unknown keys are ignored, and a repeated key
                // keeps the last value read.
                if (parts[0].equals("anaglyph3d"))
                {
                    // Any value other than exactly "true" gives false.
                    this.anaglyph = parts[1].equals("true");
                }

                if (parts[0].equals("guiScale"))
                {
                    // A value that isn't a number throws NumberFormatException, which the catch
                    // below turns into a message. That stops the read, but settings already read
                    // stay set.
                    this.guiScale = Integer.parseInt(parts[1]);
                }

                if (parts[0].equals("lastServer"))
                {
                    this.lastServer = parts[1];
                }

                for (KeyBinding binding : this.keyBindings)
                {
                    // A binding named "Forward" matches the line key "key_Forward".
                    if (parts[0].equals("key_" + binding.name))
                    {
                        binding.key = Integer.parseInt(parts[1]);
                    }
                }
            }
        }
        catch (Exception e)
        {
            System.err.println("Failed to load options");
            e.printStackTrace();
        }
    }

    public String getOptionText(int option)
    {
        switch (option)
        {
            case 0:
                return "3d anaglyph: " + (this.anaglyph ? "ON" : "OFF");
            default:
                return "GUI scale: " + GUI_SCALES[this.guiScale];
        }
    }

    public void cycleOption(int option, int step)
    {
        if (option == 0)
        {
            this.anaglyph = !this.anaglyph;
        }

        if (option == 1)
        {
            // The scale wraps after the last entry: guiScale 3 with step 1 gives (3 + 1) % 4 = 0.
            this.guiScale = (this.guiScale + step) % GUI_SCALES.length;
        }

        // Every change is written to the file at once.
        this.saveOptions();
    }

    public String getKeyBindingName(int index)
    {
        return this.keyBindings[index].name + ": " + Keyboard.getKeyName(this.keyBindings[index].key);
    }

    public void setKeyBinding(int index, int key)
    {
        this.keyBindings[index].key = key;
        this.saveOptions();
    }

    public void saveOptions()
    {
        // FileWriter empties the file and writes every setting again. If this fails, the message
        // is printed and the values in memory are kept.
        try (PrintWriter writer = new PrintWriter(new FileWriter(this.optionsFile)))
        {
            writer.println("anaglyph3d:" + this.anaglyph);
            writer.println("guiScale:" + this.guiScale);
            writer.println("lastServer:" + this.lastServer);

            for (KeyBinding binding : this.keyBindings)
            {
                writer.println("key_" + binding.name + ":" + binding.key);
            }
        }
        catch (IOException e)
        {
            System.err.println("Failed to save options");
            e.printStackTrace();
        }
    }
}
