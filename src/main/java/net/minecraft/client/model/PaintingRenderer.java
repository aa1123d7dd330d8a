/*
 * Draws a painting entity as a slab of 16 × 16-pixel tiles. Each tile is a box one unit deep whose
 * front face shows part of the painting's image, while the back and edges use fixed regions of the
 * same texture. Each tile is tinted by the world brightness at the block it covers. All transforms
 * sit between a matrix push and pop.
 */
package net.minecraft.client.model;

import java.util.Random;

import net.minecraft.client.model.renderer.EntityRenderer;
import net.minecraft.client.render.Tessellator;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.misc.PaintingEntity;
import net.minecraft.game.level.entity.misc.PaintingType;

import org.lwjgl.opengl.GL11;

public final class PaintingRenderer extends EntityRenderer {
    private Random random = new Random();

    @Override
    public final void render(Entity entity, float x, float y, float z, float yaw, float partialTicks) {
        PaintingEntity painting = (PaintingEntity)entity;
        this.random.setSeed(187L);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_NORMALIZE);
        this.bindTexture("/art/kz.png");
        PaintingType art = painting.art;
        // At 1/16 scale, one 16-unit tile fills one block.
        GL11.glScalef(0.0625F, 0.0625F, 0.0625F);
        int offsetY = art.offsetY;
        int offsetX = art.offsetX;
        int height = art.height;
        int width = art.width;
        // These offsets centre the image. Width 32 and height 16 give left -16 and top -8, so two
        // columns span x -16..0 and 0..16, with centres at -8 and 8.
        float left = -width / 2.0F;
        float top = -height / 2.0F;

        // Draw the painting in 16x16 pixel tiles, each lit by the block it covers
        for(int column = 0; column < width / 16; ++column) {
            // Integer division means a size that is not a multiple of 16 draws no partial tile.
            for(int row = 0; row < height / 16; ++row) {
                float xEnd = left + (column + 1 << 4);
                float xStart = left + (column << 4);
                float yEnd = top + (row + 1 << 4);
                float yStart = top + (row << 4);
                float centerX = (xEnd + xStart) / 2.0F;
                float centerY = (yEnd + yStart) / 2.0F;
                // The tile centre divided by 16 gives a block offset, and direction picks the axis
                // and sign: 0 adds it to x, 1 subtracts it from z, 2 subtracts it from x, and 3
                // adds it to z. With direction 0 and posX 10.5, centres -8 and 8 fall in blocks 10
                // and 11.
                int blockX = (int)painting.posX;
                int blockY = (int)(painting.posY + centerY / 16.0F);
                int blockZ = (int)painting.posZ;
                if(painting.direction == 0) {
                    blockX = (int)(painting.posX + centerX / 16.0F);
                }

                if(painting.direction == 1) {
                    blockZ = (int)(painting.posZ - centerX / 16.0F);
                }

                if(painting.direction == 2) {
                    blockX = (int)(painting.posX - centerX / 16.0F);
                }

                if(painting.direction == 3) {
                    blockZ = (int)(painting.posZ + centerX / 16.0F);
                }

                float brightness = this.renderManager.world.getBrightness(blockX, blockY, blockZ);
                GL11.glColor3f(brightness, brightness, brightness);
                // u counts down by 16 pixels per column from offsetX + width on a 256-wide
                // texture. With offsetX 0 and width 32, column 0 takes u from 0.125 to 0.0625. v
                // counts down from offsetY + height in the same way.
                float uStart = (offsetX + width - (column << 4)) / 256.0F;
                float uEnd = (offsetX + width - (column + 1 << 4)) / 256.0F;
                float vStart = (offsetY + height - (row << 4)) / 256.0F;
                float vEnd = (offsetY + height - (row + 1 << 4)) / 256.0F;
                // Each tile is its own batch, drawn after its brightness colour is set and before
                // the next tile changes it.
                Tessellator tessellator = Tessellator.instance;
                tessellator.startDrawingQuads();
                // The front face is at z -0.5 with normal -z, and it is the only face mapped to
                // the painting's image.
                tessellator.setNormal(0.0F, 0.0F, -1.0F);
                tessellator.addVertexWithUV(xEnd, yStart, -0.5D, uEnd, vStart);
                tessellator.addVertexWithUV(xStart, yStart, -0.5D, uStart, vStart);
                tessellator.addVertexWithUV(xStart, yEnd, -0.5D, uStart, vEnd);
                tessellator.addVertexWithUV(xEnd, yEnd, -0.5D, uEnd, vEnd);
                tessellator.setNormal(0.0F, 0.0F, 1.0F);
                tessellator.addVertexWithUV(xEnd, yEnd, 0.5D, 0.75D, 0.0D);
                tessellator.addVertexWithUV(xStart, yEnd, 0.5D, 0.8125D, 0.0D);
                tessellator.addVertexWithUV(xStart, yStart, 0.5D, 0.8125D, 0.0625D);
                tessellator.addVertexWithUV(xEnd, yStart, 0.5D, 0.75D, 0.0625D);
                // Edges sample fixed lines of the texture, half a pixel into the 256 grid. Top and
                // bottom edges hold v at 0.001953125, and the sides hold u at 0.751953125.
                tessellator.setNormal(0.0F, -1.0F, 0.0F);
                tessellator.addVertexWithUV(xEnd, yEnd, -0.5D, 0.75D, 0.001953125D);
                tessellator.addVertexWithUV(xStart, yEnd, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(xStart, yEnd, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(xEnd, yEnd, 0.5D, 0.75D, 0.001953125D);
                tessellator.setNormal(0.0F, 1.0F, 0.0F);
                tessellator.addVertexWithUV(xEnd, yStart, 0.5D, 0.75D, 0.001953125D);
                tessellator.addVertexWithUV(xStart, yStart, 0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(xStart, yStart, -0.5D, 0.8125D, 0.001953125D);
                tessellator.addVertexWithUV(xEnd, yStart, -0.5D, 0.75D, 0.001953125D);
                tessellator.setNormal(-1.0F, 0.0F, 0.0F);
                tessellator.addVertexWithUV(xEnd, yEnd, 0.5D, 0.751953125D, 0.0D);
                tessellator.addVertexWithUV(xEnd, yStart, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(xEnd, yStart, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(xEnd, yEnd, -0.5D, 0.751953125D, 0.0D);
                tessellator.setNormal(1.0F, 0.0F, 0.0F);
                tessellator.addVertexWithUV(xStart, yEnd, -0.5D, 0.751953125D, 0.0D);
                tessellator.addVertexWithUV(xStart, yStart, -0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(xStart, yStart, 0.5D, 0.751953125D, 0.0625D);
                tessellator.addVertexWithUV(xStart, yEnd, 0.5D, 0.751953125D, 0.0D);
                tessellator.draw();
            }
        }

        GL11.glDisable(GL11.GL_NORMALIZE);
        GL11.glPopMatrix();
    }
}
