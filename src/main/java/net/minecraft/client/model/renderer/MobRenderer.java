/*
 * Draws a living entity with its model, turned to its heading, with its feet on its position and
 * its limbs swinging as it walks. Its texture is /mob/ followed by its name in lower case.
 */
package net.minecraft.client.model.renderer;

import net.minecraft.client.model.Model;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;

import org.lwjgl.opengl.GL11;

public class MobRenderer extends EntityRenderer
{
    private Model model;

    public MobRenderer(Model model, float shadowSize)
    {
        this.model = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void render(Entity entity, float x, float y, float z, float yaw, float partialTicks)
    {
        LivingEntity living = (LivingEntity)entity;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        this.preRenderCallback(living, partialTicks);
        // Models are built in pixels, 16 to a block, with y growing downwards and the feet at 24.
        GL11.glScalef(-0.0625F, -0.0625F, 0.0625F);
        GL11.glTranslatef(0.0F, -24.0F, 0.0F);
        this.bindTexture("/mob/" + living.name.toLowerCase() + ".png");
        float swingAmount = living.limbSwingAmount;
        this.model.render(living.limbSwing - swingAmount * (1.0F - partialTicks), swingAmount, living.age + partialTicks, 0.0F, 0.0F, 1.0F);
        GL11.glPopMatrix();
    }

    protected void preRenderCallback(LivingEntity entity, float partialTicks)
    {
    }
}
