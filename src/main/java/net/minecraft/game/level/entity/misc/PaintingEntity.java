/*
 * A picture hung facing one of four directions: 0 faces south, 1 west, 2 north and 3 east.
 */
package net.minecraft.game.level.entity.misc;

import net.minecraft.game.level.entity.Entity;

public class PaintingEntity extends Entity
{
    public PaintingType art;
    public int direction;

    public PaintingEntity(PaintingType art, int direction)
    {
        this.art = art;
        this.direction = direction;
        this.yaw = direction * 90;
    }
}
