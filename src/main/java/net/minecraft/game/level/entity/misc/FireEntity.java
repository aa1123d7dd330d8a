/*
 * A burning charge that counts its timer down each tick and, when it reaches zero, bursts and
 * hurts every living entity within RADIUS, the more the closer.
 */
package net.minecraft.game.level.entity.misc;

import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;

public class FireEntity extends Entity
{
    public static final double RADIUS = 4.0D;
    public int timer;

    public FireEntity(int timer)
    {
        this.timer = timer;
    }

    @Override
    public void tick()
    {
        super.tick();

        if (--this.timer > 0)
        {
            return;
        }

        this.removed = true;

        for (Entity entity : this.level.entities)
        {
            double distance = entity.distanceTo(this);

            if (entity instanceof LivingEntity && distance < RADIUS)
            {
                ((LivingEntity)entity).hurt((int)((1.0D - distance / RADIUS) * 30.0D) + 1);
            }
        }
    }
}
