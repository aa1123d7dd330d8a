/*
 * What a new level is generated from: the choices made on the generate level screen.
 */
package net.minecraft.game.level;

public final class WorldSettings
{
    public int size;
    public int type;
    public int shape;
    public int theme;
    public String name;
    public String fileName;
    public String description;
    public String author;
    public long seed;
    /**
     * 0 is Survival and 1 Creative.
     */
    public int gamemode;
    public boolean reviveAllowed;

    public WorldSettings(int size, int type, int shape, int theme, String name, String fileName, String description, String author, long seed, int gamemode, boolean reviveAllowed)
    {
        this.size = size;
        this.type = type;
        this.shape = shape;
        this.theme = theme;
        this.name = name;
        this.fileName = fileName;
        this.description = description;
        this.author = author;
        this.seed = seed;
        this.gamemode = gamemode;
        this.reviveAllowed = reviveAllowed;
    }
}
