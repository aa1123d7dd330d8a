/*
 * Reads and writes level files. A file holds the level's tag data: its name, description, author,
 * game mode and the settings it was generated from, which rebuild the same level on load. The
 * progress renderer, where there is one, shows the steps.
 */
package net.minecraft.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.minecraft.game.level.Level;
import net.minecraft.game.level.WorldSettings;
import net.minecraft.util.nbt.CompoundTag;

/**
 * Keeps only the progress screen. A null one turns every progress call into a no-op through
 * setProgress.
 */
public final class LevelLoader
{
    /**
     * A fixed marker. It is written before the tag data on save and checked first on read, so a
     * file of another kind fails at once.
     */
    private static final int MAGIC = 0x271BB788;
    private LoadingScreen progress;

    public LevelLoader(Minecraft minecraft, LoadingScreen progress)
    {
        this.progress = progress;
    }

    /**
     * Reads the marker, then one compound tag. A wrong marker throws IOException before any tag
     * data is read. load uses this, and it can also be called alone to get a file's tag data.
     */
    public CompoundTag readLevelTag(InputStream stream) throws IOException
    {
        DataInputStream input = new DataInputStream(stream);

        if (input.readInt() != MAGIC)
        {
            throw new IOException("Not a level file");
        }

        return CompoundTag.read(input);
    }

    public Level load(InputStream stream) throws IOException
    {
        this.setProgress("Loading level", 0);
        CompoundTag tag = this.readLevelTag(stream);
        this.setProgress("Loading level", 50);
        // Rebuilds the settings from the stored keys, cutting the numbers, which are stored as
        // longs, back to int. SurvivalLevel true gives game mode 0 and false gives 1, which
        // reverses save, where the flag is true only for mode 0.
        WorldSettings settings = new WorldSettings((int)tag.getLong("Size"), (int)tag.getLong("Type"), (int)tag.getLong("Shape"), (int)tag.getLong("Theme"), tag.getString("Name"), tag.getString("FileName"), tag.getString("Description"), tag.getString("Author"), tag.getLong("Key"), tag.getBoolean("SurvivalLevel") ? 0 : 1, tag.getBoolean("Revival"));
        // The level is built from the settings alone, so loading rebuilds it from the stored seed
        // and options.
        Level level = new Level(settings);
        this.setProgress("Loading level", 100);
        return level;
    }

    public void save(Level level, OutputStream stream) throws IOException
    {
        this.setProgress("Saving level", 0);
        WorldSettings settings = level.settings;
        CompoundTag tag = new CompoundTag();
        tag.putString("Name", level.name);
        tag.putString("FileName", settings.fileName);
        tag.putString("Description", settings.description);
        tag.putString("Author", settings.author);
        tag.putLong("Key", level.seed);
        tag.putBoolean("SurvivalLevel", settings.gamemode == 0);
        tag.putBoolean("Revival", level.reviveAllowed);
        tag.putLong("Size", settings.size);
        tag.putLong("Type", settings.type);
        tag.putLong("Shape", settings.shape);
        tag.putLong("Theme", settings.theme);
        // Writes the marker first and the tag second, the order readLevelTag expects. The flush
        // pushes buffered bytes to the caller's stream, which is left open here.
        DataOutputStream output = new DataOutputStream(stream);
        output.writeInt(MAGIC);
        tag.write(output);
        output.flush();
        this.setProgress("Saving level", 100);
    }

    private void setProgress(String title, int percent)
    {
        if (this.progress != null)
        {
            this.progress.displayProgress(title, percent);
        }
    }
}
