/*
 * Draws a fire entity as the fire block, swelling during the last ten ticks of its timer. On
 * alternating five-tick spans it draws the block a second time as a blended overlay, whose alpha
 * falls as the timer rises.
 */
package net.minecraft.client.model;

import net.minecraft.client.model.renderer.EntityRenderer;
import net.minecraft.client.render.BlockRenderer;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.misc.FireEntity;
import net.minecraft.game.level.tile.Tiles;

import org.lwjgl.opengl.GL11;

public final class FireRenderer extends EntityRenderer {
    private BlockRenderer blockRenderer = new BlockRenderer();

    public FireRenderer() {
        this.shadowSize = 0.5F;
    }

    @Override
    public final void render(Entity entity, float x, float y, float z, float yaw, float partialTicks) {
        FireEntity fire = (FireEntity)entity;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        // Swell during the last ten ticks
        if(fire.timer - partialTicks + 1.0F < 10.0F) {
            // t is clamped to [0, 1] and the scale is 1 + 0.3t⁴. Timer 0 with partialTicks 0 gives
            // t 0.9 and a scale of about 1.197.
            float progress = 1.0F - (fire.timer - partialTicks + 1.0F) / 10.0F;
            if(progress < 0.0F) {
                progress = 0.0F;
            }

            if(progress > 1.0F) {
                progress = 1.0F;
            }

            float squared = progress * progress;
            float scale = 1.0F + squared * squared * 0.3F;
            GL11.glScalef(scale, scale, scale);
        }

        // Timer 19 with partialTicks 0 gives alpha (1 - 0.2) × 0.8 = 0.64.
        float alpha = (1.0F - (fire.timer - partialTicks + 1.0F) / 100.0F) * 0.8F;
        this.bindTexture("/terrain.png");
        this.blockRenderer.renderBlockAsItem(Tiles.FIRE, 0);
        // Flash white every five ticks
        if(fire.timer / 5 % 2 == 0) {
            // The integer division makes timers 0–4 and 10–14 flash. GL state is switched for
            // blending and restored afterwards, and the colour is reset to opaque white so later
            // draws are not tinted.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_DST_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
            this.blockRenderer.renderBlockAsItem(Tiles.FIRE, 0);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }

        GL11.glPopMatrix();
    }
}
