/*
 * A flat level generated from its settings: its ground size comes from the size and shape, its
 * sky from the theme, and the seed places one creature of each kind, a few paintings, a fire
 * charge, a chest and a burning furnace around the spawn point. The same settings always give the
 * same level, so a saved level keeps only its settings.
 */
package net.minecraft.game.level;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.LevelLoader;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;
import net.minecraft.game.level.entity.misc.FireEntity;
import net.minecraft.game.level.entity.misc.PaintingEntity;
import net.minecraft.game.level.entity.misc.PaintingType;
import net.minecraft.game.level.tile.entity.ChestTileEntity;
import net.minecraft.game.level.tile.entity.FurnaceTileEntity;

public final class Level
{
    private static final int[] SIZES = new int[] {64, 128, 256};
    /**
     * Sky colour of each theme, in the order the generate level screen names them.
     */
    private static final int[] THEME_SKIES = new int[] {0x99CCFF, 0x210800, 0xC6DEFF, 0x7BA4B5, 0xDDEEFF, 0xF2E2B0, 0x80B060};
    public WorldSettings settings;
    public String name;
    public long seed;
    public boolean reviveAllowed;
    public int width;
    public int depth;
    public int skyColor;
    public int fogColor;
    public int cloudColor;
    public List<Entity> entities = new ArrayList<Entity>();
    public ChestTileEntity chest = new ChestTileEntity();
    public FurnaceTileEntity furnace = new FurnaceTileEntity();
    public double chestX;
    public double chestZ;
    public double furnaceX;
    public double furnaceZ;
    /**
     * Where save writes the level, or null for a level that isn't stored here.
     */
    public File file;

    public Level(WorldSettings settings)
    {
        this.settings = settings;
        this.name = settings.name;
        this.seed = settings.seed;
        this.reviveAllowed = settings.reviveAllowed;
        this.width = SIZES[settings.size] * (settings.shape == 1 ? 2 : 1);
        this.depth = SIZES[settings.size];
        this.skyColor = this.fogColor = THEME_SKIES[settings.theme];
        this.cloudColor = 0xFFFFFF;
        Random random = new Random(this.seed);
        double spawnX = this.width / 2.0D;
        double spawnZ = this.depth / 2.0D;

        for (int type = 0; type < LivingEntity.NAMES.length; ++type)
        {
            LivingEntity creature = new LivingEntity(type);
            creature.yaw = random.nextFloat() * 360.0F;
            this.addEntity(creature, spawnX + random.nextInt(16) - 8, 0.0D, spawnZ + 6 + random.nextInt(8));
        }

        for (int index = 0; index < PaintingType.values().length; ++index)
        {
            this.addEntity(new PaintingEntity(PaintingType.values()[index], 0), spawnX - 6 + index * 4, 2.0D, spawnZ - 6);
        }

        this.addEntity(new FireEntity(100 + random.nextInt(100)), spawnX + 10, 0.5D, spawnZ + 10);
        this.chestX = spawnX + 3;
        this.chestZ = spawnZ;
        this.furnaceX = spawnX - 3;
        this.furnaceZ = spawnZ;
        this.furnace.burnTime = this.furnace.currentItemBurnTime = 1600;
    }

    public void addEntity(Entity entity, double x, double y, double z)
    {
        entity.level = this;
        entity.setPosition(x, y, z);
        this.entities.add(entity);
    }

    public boolean isInside(double x, double z)
    {
        return x >= 0.0D && z >= 0.0D && x < this.width && z < this.depth;
    }

    /**
     * Light is even everywhere over the ground and dims below it.
     */
    public float getBrightness(int x, int y, int z)
    {
        return y < 0 ? 0.5F : 1.0F;
    }

    public void tick()
    {
        for (int index = 0; index < this.entities.size(); ++index)
        {
            this.entities.get(index).tick();
        }

        this.entities.removeIf(entity -> entity.removed);
        this.furnace.tick();
    }

    public void save()
    {
        if (this.file == null)
        {
            return;
        }

        this.file.getParentFile().mkdirs();

        try (OutputStream stream = new FileOutputStream(this.file))
        {
            new LevelLoader(null, null).save(this, stream);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
