/*
 * What the level list shows of one saved level file, filled from the file's tag data.
 */
package net.minecraft.client.gui;

import java.io.File;

public final class LevelInfo
{
    public File file;
    public String fileName;
    public String name;
    public String description;
    public String author;
    public String gameMode;

    public LevelInfo(File file)
    {
        this.file = file;
    }
}
