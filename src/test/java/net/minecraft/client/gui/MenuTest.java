/*
 * These tests cover the main menu and its option screens from a fresh client: the window and font
 * draw without GL errors, and an option cycles and is written to the settings file. They also
 * check that a key binding is changed and saved, that the text field filters and limits input, and
 * that each menu button opens its screen and its back button returns. Settings are checked by
 * reading the game directory afresh with a new GameSettings.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

class MenuTest
{
    @Test
    void windowOpensOnMainMenuWithItsTextDrawn() throws Exception
    {
        Minecraft mc = TestClient.start();
        assertTrue(Display.isCreated());
        assertInstanceOf(MainMenuScreen.class, mc.currentScreen);
        assertTrue(mc.fontRenderer.getStringWidth("HybridSurvival") > 0);
        mc.currentScreen.render(0, 0, 0.0F);
        // Text that ends right after a colour code must still draw without a GL error.
        mc.fontRenderer.drawString("ends in a colour&e", 0, 0, 16777215);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void optionCyclesAndIsReadBackAtTheNextStart() throws Exception
    {
        Minecraft mc = TestClient.start();
        Screen menu = mc.currentScreen;
        TestClient.click(menu, 0);
        Screen options = mc.currentScreen;
        assertInstanceOf(OptionsScreen.class, options);
        // Button 1 moves the GUI scale from 0 to 1 and saves at once, so a fresh read of the file
        // also gives 1.
        TestClient.click(options, 1);
        assertEquals(1, mc.gameSettings.guiScale);
        assertEquals("GUI scale: Small", options.buttons.get(1).message);
        assertEquals(1, new GameSettings(mc.gameDir).guiScale);
        mc.render(0.0F);
        ScaledResolution resolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
        Button done = options.buttons.get(options.buttons.size() - 1);
        // The window pixel Done is drawn at, mapped back to the screen as a click is.
        int pixelX = (done.x + 2) * mc.displayWidth / resolution.getScaledWidth();
        int pixelY = (done.y + 2) * mc.displayHeight / resolution.getScaledHeight();
        // A window pixel inside Done, mapped back to screen units as a click is, must still land
        // on Done after the scale change.
        assertTrue(done.isMouseOver(pixelX * options.width / mc.displayWidth, pixelY * options.height / mc.displayHeight));
        TestClient.click(options, 1);
        TestClient.click(options, 1);
        // Three more steps from 1 return to 0, so the scale cycles through four values.
        TestClient.click(options, 1);
        assertEquals(0, new GameSettings(mc.gameDir).guiScale);
        // Button 200 is Done and returns to the screen that opened options.
        TestClient.click(options, 200);
        assertSame(menu, mc.currentScreen);
    }

    @Test
    void keyIsReboundAndSaved() throws Exception
    {
        Minecraft mc = TestClient.start();
        TestClient.click(mc.currentScreen, 0);
        Screen options = mc.currentScreen;
        TestClient.click(options, 100);
        Screen controls = mc.currentScreen;
        assertInstanceOf(ControlsScreen.class, controls);
        TestClient.click(controls, 5);
        // The chosen binding is marked with "> <" until the next key is typed; that key is then
        // shown and saved.
        assertEquals("> Chat: T <", controls.buttons.get(5).message);
        controls.keyTyped('y', Keyboard.KEY_Y);
        assertEquals("Chat: Y", controls.buttons.get(5).message);
        assertEquals(Keyboard.KEY_Y, new GameSettings(mc.gameDir).chatKey.key);
        TestClient.click(controls, 200);
        assertSame(options, mc.currentScreen);
    }

    @Test
    void textFieldTakesAllowedCharactersUpToItsLength() throws Exception
    {
        TextField field = new TextField(TestClient.start().fontRenderer, "", 0, 0, 200, 20);
        field.setMaxLength(4);

        // With "$" and "é" refused and a maximum length of 4, only a, b, c and the space are kept,
        // and the final "d" is dropped.
        for (char character : "a$b\u00e9c d".toCharArray())
        {
            field.keyTyped(character, 0);
        }

        assertEquals("abc ", field.text);
        field.keyTyped('\0', Keyboard.KEY_BACK);
        assertEquals("abc", field.text);
        field.keyTyped('\0', Keyboard.KEY_ESCAPE);
        // After Escape the field takes no more characters, though its text is kept.
        field.keyTyped('x', 0);
        assertEquals("abc", field.text);
    }

    @Test
    void eachMenuButtonOpensItsScreenAndReturns() throws Exception
    {
        Minecraft mc = TestClient.start();
        Screen menu = mc.currentScreen;
        Class<?>[] screens = {GenerateLevelScreen.class, LevelSelectScreen.class, MultiplayerScreen.class};
        // The back button's number for each screen, in the same order as screens.
        int[] back = {3, 5, 0};

        for (int index = 0; index < screens.length; ++index)
        {
            TestClient.click(menu, index + 1);
            assertInstanceOf(screens[index], mc.currentScreen);
            mc.currentScreen.render(0, 0, 0.0F);
            TestClient.click(mc.currentScreen, back[index]);
            assertSame(menu, mc.currentScreen);
        }
    }
}
