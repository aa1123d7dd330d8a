package net.minecraft.client.gui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * The one client all tests share: LWJGL has a single Display, so the window opens once per run.
 */
public final class TestClient
{
    private static Minecraft mc;

    /**
     * The client with its window open, no level loaded or saved and the main menu showing.
     */
    public static synchronized Minecraft start() throws IOException
    {
        if (mc == null)
        {
            mc = new Minecraft(Files.createTempDirectory("client").toFile());
            mc.init();
        }

        mc.setLevel(null);
        File[] saves = new File(mc.gameDir, "saves").listFiles();

        for (int index = 0; saves != null && index < saves.length; ++index)
        {
            saves[index].delete();
        }

        return mc;
    }

    public static void type(Screen screen, String text)
    {
        for (char character : text.toCharArray())
        {
            screen.keyTyped(character, character == '\b' ? Keyboard.KEY_BACK : 0);
        }
    }

    public static void click(Screen screen, int id)
    {
        for (Button button : screen.buttons)
        {
            if (button.id == id)
            {
                screen.mouseClicked(button.x, button.y, 0);
                return;
            }
        }

        throw new AssertionError("no button " + id + " on " + screen);
    }
}
