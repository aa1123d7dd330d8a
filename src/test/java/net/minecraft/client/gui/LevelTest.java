/*
 * These tests drive the level screens through TestClient's button clicks and typing, each starting
 * from a fresh client. They cover generating a level with a typed name and seed, and listing and
 * loading saves, including an unreadable file. They also cover saving and naming from the game
 * menu, deleting only after confirmation with a scrolled list, and the game over screen with and
 * without revival. Assertions check both the screen shown and the files left in the saves
 * directory under the game directory.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.LevelLoader;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class LevelTest
{
    /**
     * Generates a level whose file name equals its name, with description "About <name>", seed 7
     * and gamemode 0 (Survival).
     */
    private static Minecraft play(String name, boolean revival) throws Exception
    {
        Minecraft mc = TestClient.start();
        mc.generateLevel(0, 0, 0, 0, name, name, "About " + name, 7L, 0, revival);
        return mc;
    }

    @Test
    void levelIsGeneratedWithNameDescriptionAndSeedAndPlayed() throws Exception
    {
        Minecraft mc = TestClient.start();
        // Button 1 of the main menu opens the generate screen.
        TestClient.click(mc.currentScreen, 1);
        Screen generate = mc.currentScreen;
        // Twelve backspaces empty the name field, so generating is then refused.
        TestClient.type(generate, "\b\b\b\b\b\b\b\b\b\b\b\b");
        TestClient.click(generate, 4);
        assertSame(generate, mc.currentScreen, "an empty name is refused");
        // Clicking at this point focuses a field before the typing that follows.
        generate.mouseClicked(generate.width / 2 - 99, generate.height / 3 - 11, 0);
        TestClient.type(generate, "Cave");
        TestClient.click(generate, 5);
        // Reopening the same screen object after button 5 keeps the typed text, since the level
        // generated below is named Cave.
        mc.setScreen(generate);
        // This point focuses the seed field; the 42 typed into it must become the level's seed.
        generate.mouseClicked(generate.width / 2 - 179, generate.height / 3 + 33, 0);
        TestClient.type(generate, "42");
        TestClient.click(generate, 4);
        assertNull(mc.currentScreen);
        assertEquals("Cave", mc.level.name);
        assertEquals(42L, mc.level.seed);
        // The description field was left untouched, so its default text is used.
        assertEquals("A Nice Description", mc.level.settings.description);
        assertSame(mc.level, mc.player.level);
    }

    @Test
    void savedLevelIsListedWithItsDetailsAndLoaded() throws Exception
    {
        Minecraft mc = play("Listed", false);
        // An empty .mclevel file cannot be read as a level, so its slot must show "-".
        new FileOutputStream(new File(mc.gameDir, "saves/broken.mclevel")).close();
        mc.setScreen(new IngameMenuScreen());
        // Button 0 of the game menu leaves the level, so mc.level becomes null.
        TestClient.click(mc.currentScreen, 0);
        assertNull(mc.level);
        TestClient.click(mc.currentScreen, 2);
        LevelSelectScreen select = (LevelSelectScreen)mc.currentScreen;
        assertEquals("Listed", select.buttons.get(0).message);
        assertEquals("-", select.buttons.get(1).message, "a file that is no level is left out");
        TestClient.click(select, 0);
        select.render(0, 0, 0.0F);
        // Button 0 chose the first slot; button 7 loads it.
        TestClient.click(select, 7);
        assertNull(mc.currentScreen);
        assertEquals("Listed", mc.level.name);
        assertEquals("About Listed", mc.level.settings.description);
        assertEquals(7L, mc.level.seed);
    }

    @Test
    void levelIsSavedAndNamedFromTheIngameMenu() throws Exception
    {
        Minecraft mc = play("Old", false);
        mc.level.save();
        mc.setScreen(new IngameMenuScreen());
        TestClient.click(mc.currentScreen, 1);
        TestClient.click(mc.currentScreen, 1);
        Screen name = mc.currentScreen;
        assertInstanceOf(LevelNameScreen.class, name);
        // Three backspaces empty the name, and an empty name disables the confirm button.
        TestClient.type(name, "\b\b\b");
        assertFalse(name.buttons.get(0).enabled);
        TestClient.type(name, "Mine");
        // Writes to /dev/full fail with a no-space error. Linking the slot's file to it therefore
        // makes the save fail, and this requires a system that has /dev/full.
        Path full = Files.createSymbolicLink(new File(mc.gameDir, "saves/level1.mclevel").toPath(), Paths.get("/dev/full"));
        TestClient.click(name, 0);
        assertSame(name, mc.currentScreen, "a save that fails to write keeps the screen open");
        // Removing the link lets the next save create a real file.
        Files.delete(full);
        TestClient.click(name, 0);
        assertNull(mc.currentScreen);
        assertTrue(new File(mc.gameDir, "saves/level1.mclevel").isFile());
        mc.setScreen(new IngameMenuScreen());
        mc.currentScreen.render(0, 0, 0.0F);
        File old = new File(mc.gameDir, "saves/Old.mclevel");

        try (FileInputStream stream = new FileInputStream(old))
        {
            // The level's first file still holds the name "Old" after the naming screen saved it
            // as level1.
            assertEquals("Old", new LevelLoader(mc, null).readLevelTag(stream).getString("Name"), "the game menu saves into the slot's file");
        }

        // With Old.mclevel removed, the level loaded from level1 must not recreate it when the
        // game menu is opened.
        old.delete();
        mc.setScreen(new LevelSelectScreen(null));
        assertEquals("Mine", mc.currentScreen.buttons.get(0).message);
        TestClient.click(mc.currentScreen, 0);
        TestClient.click(mc.currentScreen, 7);
        mc.setScreen(new IngameMenuScreen());
        mc.currentScreen.render(0, 0, 0.0F);
        assertFalse(old.exists(), "a loaded level saves into the file it was read from");
    }

    @Test
    void levelIsDeletedOnlyAfterConfirming() throws Exception
    {
        Minecraft mc = play("Doomed", false);
        mc.level.save();
        // Clearing the level returns to the main menu, where button 2 opens the level list.
        mc.setLevel(null);
        TestClient.click(mc.currentScreen, 2);
        Screen select = mc.currentScreen;
        TestClient.click(select, 0);
        TestClient.click(select, 8);
        // Button 8 asked for confirmation; button 1 there cancels, which returns to the list and
        // keeps the file.
        TestClient.click(mc.currentScreen, 1);
        assertSame(select, mc.currentScreen);
        assertTrue(mc.level == null && new File(mc.gameDir, "saves/Doomed.mclevel").exists());
        TestClient.click(select, 0);
        TestClient.click(select, 8);
        // Button 0 confirms, which deletes the file and leaves the slot empty.
        TestClient.click(mc.currentScreen, 0);
        assertFalse(new File(mc.gameDir, "saves/Doomed.mclevel").exists());
        assertEquals("-", mc.currentScreen.buttons.get(0).message);
    }

    @Test
    void deleteFollowsTheChosenSlotWhenTheListScrolls() throws Exception
    {
        Minecraft mc = TestClient.start();

        // Five saved levels give the list more entries than the first page shows.
        for (int index = 0; index < 5; ++index)
        {
            mc.generateLevel(0, 0, 0, 0, "Level " + index, "Level " + index, "", 7L, 0, false);
            mc.level.save();
        }

        mc.setLevel(null);
        TestClient.click(mc.currentScreen, 2);
        Screen select = mc.currentScreen;
        // Button 4 chooses a slot. After button 11 that slot shows no level, so delete does
        // nothing; after button 10 it shows one again, so delete opens the confirmation.
        TestClient.click(select, 4);
        TestClient.click(select, 11);
        TestClient.click(select, 8);
        assertSame(select, mc.currentScreen, "the chosen slot shows no level now");
        TestClient.click(select, 10);
        TestClient.click(select, 8);
        assertInstanceOf(DeleteLevelGui.class, mc.currentScreen);
    }

    @Test
    void ingameMenuResumesAndQuitsToTheMainMenu() throws Exception
    {
        Minecraft mc = play("Paused", false);
        mc.setScreen(new IngameMenuScreen());
        // Button 3 resumes play; button 0 quits to the main menu and saves the level first.
        TestClient.click(mc.currentScreen, 3);
        assertNull(mc.currentScreen);
        mc.setScreen(new IngameMenuScreen());
        TestClient.click(mc.currentScreen, 0);
        assertInstanceOf(MainMenuScreen.class, mc.currentScreen);
        assertTrue(new File(mc.gameDir, "saves/Paused.mclevel").exists());
    }

    @Test
    void gameOverRevivesOnlyWhereTheLevelAllowsIt() throws Exception
    {
        Minecraft mc = play("Second chance", true);
        // Damage of 25 exceeds MAX_HEALTH of 20, leaving health at -5, so isDead is true. Closing
        // the screen then shows game over instead.
        mc.player.hurt(25);
        mc.setScreen(null);
        Screen gameOver = mc.currentScreen;
        assertInstanceOf(GameOverGui.class, gameOver);
        gameOver.render(0, 0, 0.0F);
        // Revival is allowed, so button 0 brings the player back alive with no screen open.
        TestClient.click(gameOver, 0);
        assertNull(mc.currentScreen);
        assertFalse(mc.player.isDead());
        mc = play("One life", false);
        mc.player.hurt(25);
        mc.setScreen(null);
        // Without revival, button 0 goes to generating a new level.
        TestClient.click(mc.currentScreen, 0);
        assertInstanceOf(GenerateLevelScreen.class, mc.currentScreen);
    }
}
