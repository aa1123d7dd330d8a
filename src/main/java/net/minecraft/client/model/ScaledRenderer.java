/*
 * A MobRenderer that always hands 3.0 to its superclass, and in preRenderCallback scales the
 * current GL matrix by 6 on every axis.
 */
package net.minecraft.client.model;

import net.minecraft.client.model.renderer.MobRenderer;
import net.minecraft.game.level.entity.LivingEntity;

import org.lwjgl.opengl.GL11;

public final class ScaledRenderer extends MobRenderer {
    private float scale = 6.0F;
    
    public ScaledRenderer(Model model, float f, float f1) {
        super(model, 3.0F);
    }

    @Override
    protected final void preRenderCallback(LivingEntity entity, float partialTicks) {
        GL11.glScalef(scale, scale, scale);
    }
}
