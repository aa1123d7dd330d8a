/*
 * Lists local .mclevel saves and lets the player play, delete or create levels through five slot
 * buttons that scroll over the list. The saves folder is scanned once per screen object, guarded
 * by loaded, and each file's tag data fills a LevelInfo used for slot labels and the info panel.
 * selected is a slot number from 0 to 4, not a list index: the level shown is levels[selected +
 * scrollOffset], and levelEmpty records for each slot whether it is blank. Selecting a slot
 * enables Play and Delete for a filled slot, or Generate for an empty one.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.LevelLoader;
import net.minecraft.util.nbt.CompoundTag;

import org.lwjgl.opengl.GL11;

public class LevelSelectScreen extends Screen {
    private Screen parent;
    /**
     * Slot index of the chosen button, or -1 when none is chosen; reset on every init.
     */
    protected int selected = -1;
    /**
     * One flag per visible slot, set by refreshButtons and read by selectLevel and renderLevels.
     */
    protected boolean[] levelEmpty = new boolean[5];
    protected String title = "Level selection";
    private long seed;
    /**
     * Raised by slot clicks and counted down by tick, with a cap of 80.
     */
    private int cooldown = 0;
    private boolean loaded = false;
    private List<LevelInfo> levels = new ArrayList<LevelInfo>();
    /**
     * Index in levels of the entry shown in slot 0.
     */
    int scrollOffset = 0;

    public LevelSelectScreen(Screen parent) {
        this.parent = parent;
    }

    @Override
    public void init() {
        // Cleared because the Play, Delete and Generate buttons set up below start disabled, with
        // no slot chosen.
        this.selected = -1;
        int leftOffset = 36;
        // Skips the folder scan when init runs again on the same object, so levels keeps its
        // entries without duplicates.
        if (!this.loaded) {
            try {
                File[] files = new File(this.mc.gameDir.getAbsolutePath() + "/saves/").listFiles();
                // listFiles returns null when the folder is missing, which leaves the list empty.
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; ++i) {
                        if (files[i].exists() && files[i].isFile() && files[i].getName().endsWith(".mclevel")) {
                            this.levels.add(new LevelInfo(files[i]));
                        }
                    }
                }

                if (this.levels.size() > 0) {
                    // Walks back, so a file dropped from the list does not skip the next one.
                    for (int i = this.levels.size() - 1; i >= 0; --i) {
                        this.loadLevelInfo(this.levels.get(i), i);
                    }
                }
            } catch (Exception e) {
                System.err.println("FAILED TO LOAD LOCAL LEVEL LIST!");
                e.printStackTrace();
            }
            this.loaded = true;
        }

        for (int i = 0; i < 5; ++i) {
            // Slot buttons get ids 0 to 4 and are added first, so list position equals id for
            // every button added here.
            this.buttons.add(new Button(i, this.width / 2 - 100 - leftOffset, this.height / 4 + i * 24 - 16, 200, 20, "---"));
        }

        // Labels the slots from the start of the list.
        this.refreshButtons(0);
        this.buttons.add(new Button(5, this.width / 2 - 100 - leftOffset, this.height / 4 + 144, 200, 20, "Done"));
        this.buttons.add(new Button(6, this.width / 2 - 100 - leftOffset, this.height / 4 + 120 - 16, 200, 20, "Online level list"));
        this.buttons.add(new Button(7, this.width / 2 - 100 + 175, this.height / 4 + 120 - 64, 64, 20, "Play"));
        this.buttons.add(new Button(8, this.width / 2 - 100 + 242, this.height / 4 + 120 - 64, 64, 20, "Delete"));
        this.buttons.add(new Button(9, this.width / 2 - 100 + 175, this.height / 4 + 120 - 32, 131, 20, "Generate new level..."));
        // The scroll arrows exist only with five or more levels, so buttons 10 and 11 may be
        // absent.
        if (this.levels.size() >= 5) {
            this.buttons.add(new Button(10, this.width / 2 - 100 - leftOffset - 24, this.height / 4 + 40 - 56, 20, 20, "/\\"));
            this.buttons.add(new Button(11, this.width / 2 - 100 - leftOffset - 24, this.height / 4 + 120 - 16, 20, 20, "\\/"));
        }

        this.buttons.get(7).enabled = false;
        this.buttons.get(8).enabled = false;
        this.buttons.get(9).enabled = false;
        // The online level list needs a session; without one its button stays disabled.
        if (this.mc.session == null) {
            this.buttons.get(6).enabled = false;
        }
    }

    @Override
    public void tick() {
        // Counts down by one per tick until it reaches zero.
        if (this.cooldown > 0) {
            --this.cooldown;
        }
    }

    private void loadLevelInfo(LevelInfo level, int index) {
        try (FileInputStream stream = new FileInputStream(level.file)) {
            // Reads only the level's tag data to fill the LevelInfo; the level itself is not built
            // here.
            CompoundTag tag = (new LevelLoader(this.mc, null)).readLevelTag(stream);
            this.seed = tag.getLong("Key");
            level.fileName = tag.getString("FileName");
            level.name = tag.getString("Name");
            level.description = tag.getString("Description");
            level.author = tag.getString("Author");
            // SurvivalLevel true shows as Survival; anything else shows as Creative.
            level.gameMode = tag.getBoolean("SurvivalLevel") ? "Survival" : "Creative";
        } catch (IOException e) {
            e.printStackTrace();
            System.err.println("Couldn\'t load level " + index + "!");
            // A file that fails to read is dropped from the list.
            this.levels.remove(index);
        }

    }

    @Override
    protected void buttonClicked(Button button) {
        // Each slot click adds 40 to cooldown, so two quick clicks reach the cap of 80.
        if (button.id < 5) {
            this.cooldown += 40;
            if (this.cooldown > 80) {
                this.cooldown = 80;
            }

            this.selectLevel(button.id);
        }

        if (button.id == 5) {
            this.mc.setScreen(this.parent);
        }

        if (button.id == 6) {
            this.mc.setScreen(new OnlineLevelsScreen(this));
        }

        if (button.id == 7) {
            this.loadSelectedLevel();
        }

        if (button.id == 8) {
            // Opens the delete confirmation for the selected level's file, with this screen as its
            // parent.
            this.mc.setScreen(new DeleteLevelGui(this.levels.get(this.selected + this.scrollOffset).file, false, this));
        }

        if (button.id == 9) {
            this.mc.setScreen(new GenerateLevelScreen(this));
        }

        if (button.id == 10) {
            // Clamped at 0, so scrolling up from the top does nothing.
            --this.scrollOffset;
            if (this.scrollOffset < 0) {
                this.scrollOffset = 0;
            }

            this.refreshButtons(this.scrollOffset);
        }

        if (button.id == 11) {
            ++this.scrollOffset;
            // Clamped so the last level can still sit in slot 0; with 7 levels the offset stops at
            // 6, and slots 1 to 4 then show "-".
            if (this.scrollOffset > this.levels.size() - 1) {
                this.scrollOffset = this.levels.size() - 1;
            }

            this.refreshButtons(this.scrollOffset);
        }

    }

    private void refreshButtons(int offset) {
        for (int i = 0; i < 5; ++i) {
            // Slots past the end of the list are marked empty; with 5 levels and offset 3, slots 0
            // and 1 show levels 3 and 4, and slots 2 to 4 show "-".
            if (i + offset > this.levels.size() - 1) {
                this.buttons.get(i).message = "-";
                this.levelEmpty[i] = true;
            } else {
                LevelInfo level = this.levels.get(i + offset);
                if (level != null) {
                    this.buttons.get(i).message = level.name;
                    this.levelEmpty[i] = false;
                } else {
                    this.buttons.get(i).message = "-";
                    this.levelEmpty[i] = true;
                }
            }
        }

        // A chosen slot may now show another level, or none, so its buttons follow it.
        if (this.selected != -1) {
            this.buttons.get(7).enabled = !this.levelEmpty[this.selected];
            this.buttons.get(8).enabled = !this.levelEmpty[this.selected];
            this.buttons.get(9).enabled = this.levelEmpty[this.selected];
        }
    }

    private void loadSelectedLevel() {
        try {
            // Adding scrollOffset turns the slot number into a list index.
            File file = this.levels.get(this.selected + this.scrollOffset).file;
            // Loading replaces the current level, then the screen closes and the mouse is grabbed
            // for play; any failure is printed and the screen stays open.
            this.mc.setLevel((new LevelLoader(this.mc, this.mc.loadingScreen)).load(new FileInputStream(file)));
            this.mc.level.file = file;
            this.mc.setScreen(null);
            this.mc.grabMouse();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void selectLevel(int index) {
        // Play and Delete need a filled slot and Generate needs an empty one, so only one of the
        // two groups is enabled.
        this.selected = index;
        this.buttons.get(7).enabled = !this.levelEmpty[this.selected];
        this.buttons.get(8).enabled = !this.levelEmpty[this.selected];
        this.buttons.get(9).enabled = this.levelEmpty[this.selected];
        long levelSeed;
        if (this.mc.level != null) {
            levelSeed = this.mc.level.seed;
        }

    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderLevels(mouseX, mouseY, partialTicks);
        // The level panel is drawn first and the buttons on top of it.
        super.render(mouseX, mouseY, partialTicks);
    }

    protected void renderLevels(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 22, 16777215);
        // The info panel sits to the right of the list and reads the level at selected +
        // scrollOffset.
        if (this.selected != -1 && !this.levelEmpty[this.selected]) {
            this.drawCenteredString(this.mc.fontRenderer, this.levels.get(this.selected + this.scrollOffset).name, this.width / 2 - 100 + 240, this.height / 4 - 24, 16776960);
            this.drawCenteredString(this.mc.fontRenderer, this.levels.get(this.selected + this.scrollOffset).description, this.width / 2 - 100 + 240, this.height / 4 - 12, 16777079);
            this.drawCenteredString(this.mc.fontRenderer, "Gamemode: " + this.levels.get(this.selected + this.scrollOffset).gameMode, this.width / 2 - 100 + 240, this.height / 4, 16777215);
            this.drawCenteredString(this.mc.fontRenderer, "By " + this.levels.get(this.selected + this.scrollOffset).author, this.width / 2 - 100 + 240, this.height / 4 + 32, 16777215);
        }

        if (this.selected == -1) {
            this.drawCenteredString(this.mc.fontRenderer, "No levels selected", this.width / 2 - 100 + 240, this.height / 4 - 12, 16777215);
        } else if (this.levelEmpty[this.selected]) {
            this.drawCenteredString(this.mc.fontRenderer, "Empty level.", this.width / 2 - 100 + 240, this.height / 4 - 12, 16777215);
            this.drawCenteredString(this.mc.fontRenderer, "Generate new level?", this.width / 2 - 100 + 240, this.height / 4, 16777215);
        }

        if (this.selected != -1) {
            // marker next to the selected slot
            int markerY = this.height / 4 + this.selected * 24 - 8;
            // The marker is an 8 by 8 square centred 12 units left of the list's left edge, at
            // markerY, which steps 24 per slot just as the buttons do.
            int markerOffset = -12;
            int markerSize = 4;
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.textureManager.getTexture("/grass.png"));
            // Colour -1 has every byte set to 255, an opaque white.
            drawRect(this.width / 2 - 100 - 36 - markerSize + markerOffset, markerY - markerSize, this.width / 2 - 100 - 36 + markerSize + markerOffset, markerY + markerSize, -1);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }

    }

    public void saveLevel(File file) throws IOException {
        // A failure to open or write the file is thrown to the caller; the stream is closed either
        // way.
        FileOutputStream stream = new FileOutputStream(file);

        try {
            (new LevelLoader(this.mc, this.mc.loadingScreen)).save(this.mc.level, stream);
        } finally {
            stream.close();
        }
    }
}
