/*
 * Picks the renderer for each entity and draws it where it stands relative to the camera, with
 * its shadow on the ground under it. Living entities are drawn by their type: one renderer per
 * name in LivingEntity.NAMES, in the same order.
 */
package net.minecraft.client.model.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.AnimatedModel;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.ArmedQuadrupedModel;
import net.minecraft.client.model.FireRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.LargeQuadrupedModel;
import net.minecraft.client.model.MultiLegModel;
import net.minecraft.client.model.PaintingRenderer;
import net.minecraft.client.model.ScaledRenderer;
import net.minecraft.client.model.SmallQuadrupedModel;
import net.minecraft.client.render.Tessellator;
import net.minecraft.client.render.TextureManager;
import net.minecraft.game.level.Level;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;
import net.minecraft.game.level.entity.misc.FireEntity;
import net.minecraft.game.level.entity.misc.PaintingEntity;

import org.lwjgl.opengl.GL11;

public final class RenderManager
{
    public Level world;
    public TextureManager textureManager;
    /**
     * Keyed by the exact entity class, because getRenderer looks it up with getClass.
     */
    private Map<Class<?>, EntityRenderer> renderers = new HashMap<Class<?>, EntityRenderer>();
    /**
     * Indexed by LivingEntity.type, so a type outside 0 to 6 throws ArrayIndexOutOfBoundsException
     * in getRenderer.
     */
    private EntityRenderer[] mobRenderers;

    public RenderManager(TextureManager textureManager)
    {
        this.textureManager = textureManager;
        this.renderers.put(FireEntity.class, new FireRenderer());
        this.renderers.put(PaintingEntity.class, new PaintingRenderer());
        this.mobRenderers = new EntityRenderer[] {
            new MobRenderer(new HumanoidModel(), 0.7F),
            new MobRenderer(new ArmedModel(), 0.5F),
            new MobRenderer(new ArmedQuadrupedModel(), 0.5F),
            new MobRenderer(new MultiLegModel(), 1.0F),
            new MobRenderer(new SmallQuadrupedModel(), 0.5F),
            new MobRenderer(new LargeQuadrupedModel(), 0.7F),
            new ScaledRenderer(new AnimatedModel(), 0.5F, 6.0F)
        };

        // Every renderer needs this back-reference before it draws, because bindTexture reaches
        // the texture manager through it.
        for (EntityRenderer renderer : this.mobRenderers)
        {
            renderer.renderManager = this;
        }

        for (EntityRenderer renderer : this.renderers.values())
        {
            renderer.renderManager = this;
        }
    }

    public EntityRenderer getRenderer(Entity entity)
    {
        // Living entities are picked by type, not by class, so the seven kinds share one class.
        // Any other entity needs an entry for its exact class, and a subclass of a registered
        // class finds none.
        return entity instanceof LivingEntity ? this.mobRenderers[((LivingEntity)entity).type] : this.renderers.get(entity.getClass());
    }

    public void renderEntity(Entity entity, double cameraX, double cameraY, double cameraZ, float partialTicks)
    {
        EntityRenderer renderer = this.getRenderer(entity);
        // The position is interpolated between the last two ticks and made relative to the camera.
        // This is done in double, since cameraX is double, so only the small offset is cut to
        // float. prevPosX 10, posX 12, partialTicks 0.25 and cameraX 5 give 10 + 2 × 0.25 − 5 =
        // 5.5.
        float x = (float)(entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks - cameraX);
        float y = (float)(entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks - cameraY);
        float z = (float)(entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks - cameraZ);
        renderer.render(entity, x, y, z, entity.yaw, partialTicks);

        if (renderer.shadowSize > 0.0F)
        {
            float size = renderer.shadowSize;
            // The shadow lies at world height 0, lifted by 0.01. It uses the entity's x and z but
            // not its y, so it stays flat on the ground under a raised entity.
            float ground = (float)(-cameraY) + 0.01F;
            // Texturing is turned off so the square is plain colour, and blending lets its alpha
            // of 0.4 darken what lies behind it.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            Tessellator tessellator = Tessellator.instance;
            tessellator.startDrawingQuads();
            tessellator.setColorRGBA(0.0F, 0.0F, 0.0F, 0.4F);
            // The square is 2 × size wide: a shadowSize of 0.7 gives 1.4 across.
            tessellator.addVertex(x - size, ground, z - size);
            tessellator.addVertex(x - size, ground, z + size);
            tessellator.addVertex(x + size, ground, z + size);
            tessellator.addVertex(x + size, ground, z - size);
            tessellator.draw();
            // The colour set through the Tessellator stays current in OpenGL after draw. Without
            // this reset to opaque white, later drawing would come out black and translucent.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }
}
