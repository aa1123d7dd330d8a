/*
 * An entity with health that walks about. type picks how the client draws it; name is what the
 * player sees when pointing at it.
 */
package net.minecraft.game.level.entity;

import java.util.Random;

public class LivingEntity extends Entity
{
    public static final String[] NAMES = new String[] {"Humanoid", "Zombie", "Skeleton", "Spider", "Pig", "Sheep", "Giant"};
    public static final int MAX_HEALTH = 20;
    public int type;
    public String name;
    public int health = MAX_HEALTH;
    public int age = 0;
    public float limbSwing = 0.0F;
    public float limbSwingAmount = 0.0F;
    protected Random random = new Random();

    public LivingEntity(int type)
    {
        this.type = type;
        this.name = NAMES[type];
    }

    @Override
    public void tick()
    {
        super.tick();
        ++this.age;
        this.wander();
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        float moved = (float)Math.sqrt(dx * dx + dz * dz) * 4.0F;
        this.limbSwingAmount += ((moved > 1.0F ? 1.0F : moved) - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    /**
     * Turns now and then and walks slowly in the direction it faces.
     */
    protected void wander()
    {
        if (this.random.nextInt(40) == 0)
        {
            this.yaw += (this.random.nextFloat() - 0.5F) * 90.0F;
        }

        double radians = Math.toRadians(this.yaw);
        this.posX -= Math.sin(radians) * 0.03D;
        this.posZ += Math.cos(radians) * 0.03D;

        if (this.level != null && !this.level.isInside(this.posX, this.posZ))
        {
            this.posX = this.prevPosX;
            this.posZ = this.prevPosZ;
            this.yaw += 180.0F;
        }
    }

    public void hurt(int damage)
    {
        this.health -= damage;
    }

    public boolean isDead()
    {
        return this.health <= 0;
    }
}
