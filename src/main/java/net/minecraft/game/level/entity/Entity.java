/*
 * Anything placed in a level at a position, with the position of the previous tick kept for
 * smooth drawing between ticks.
 */
package net.minecraft.game.level.entity;

import net.minecraft.game.level.Level;

public class Entity
{
    public Level level;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public float yaw;
    public boolean removed = false;

    public void setPosition(double x, double y, double z)
    {
        this.posX = this.prevPosX = x;
        this.posY = this.prevPosY = y;
        this.posZ = this.prevPosZ = z;
    }

    public void tick()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
    }

    public double distanceTo(Entity other)
    {
        double x = this.posX - other.posX;
        double y = this.posY - other.posY;
        double z = this.posZ - other.posZ;
        return Math.sqrt(x * x + y * y + z * z);
    }
}
