/*
 * Draws one kind of entity at a position relative to the camera. shadowSize is the radius of the
 * shadow the render manager lays under it, or 0 for none.
 */
package net.minecraft.client.model.renderer;

import net.minecraft.client.render.TextureManager;
import net.minecraft.game.level.entity.Entity;

public abstract class EntityRenderer
{
    public RenderManager renderManager;
    public float shadowSize = 0.0F;

    public abstract void render(Entity entity, float x, float y, float z, float yaw, float partialTicks);

    protected void bindTexture(String path)
    {
        TextureManager.bind(this.renderManager.textureManager.getTexture(path));
    }
}
