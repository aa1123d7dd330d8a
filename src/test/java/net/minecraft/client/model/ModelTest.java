/*
 * Checks the client's entity models and renderers. The first test poses each model through
 * setRotationAngles and compares the rotations of all its parts. The second generates a level,
 * draws each entity other than the player with OpenGL and counts the lit pixels it leaves. pose
 * finds parts by reflection, walking from the model's class up to Model, so every ModelPart field
 * declared along that chain is counted.
 */
package net.minecraft.client.model;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.TestClient;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;
import net.minecraft.game.level.entity.misc.FireEntity;
import net.minecraft.game.level.entity.misc.PaintingEntity;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class ModelTest
{
    /**
     * Poses the model and reads back every part's rotation.
     */
    private static List<Float> pose(Model model, float limbSwing, float limbSwingAmount) throws Exception
    {
        // Only the two limb inputs vary between calls, and the other four arguments stay fixed, so
        // any change in the angles comes from those inputs.
        model.setRotationAngles(limbSwing, limbSwingAmount, 0.0F, 30.0F, 10.0F, 0.0625F);
        List<Float> angles = new ArrayList<Float>();

        // Stops before Model itself, so only fields of its subclasses are read; each part adds
        // three floats to the list.
        for (Class<?> type = model.getClass(); type != Model.class; type = type.getSuperclass())
        {
            for (Field field : type.getDeclaredFields())
            {
                if (field.getType() == ModelPart.class)
                {
                    field.setAccessible(true);
                    ModelPart part = (ModelPart)field.get(model);
                    angles.add(part.xRot);
                    angles.add(part.yRot);
                    angles.add(part.zRot);
                }
            }
        }

        return angles;
    }

    @Test
    void eachModelSetsUpItsPartsAndAnimatesFromItsInputs() throws Exception
    {
        Model[] models = {new HumanoidModel(), new QuadrupedModel(8, 0.0F), new SmallQuadrupedModel(), new LargeQuadrupedModel(), new MultiLegModel(), new AnimatedModel(), new ArmedModel(), new ArmedQuadrupedModel()};

        for (Model model : models)
        {
            List<Float> still = pose(model, 0.0F, 0.0F);
            assertFalse(still.isEmpty());
            assertNotEquals(still, pose(model, 1.5F, 1.0F), model.getClass().getSimpleName() + " walks");
            // The third pose must equal the first, which shows the angles are recomputed from the
            // inputs on each call rather than built up across calls.
            assertEquals(still, pose(model, 0.0F, 0.0F), model.getClass().getSimpleName() + " returns to its pose");
        }
    }

    @Test
    void renderersDrawTheirEntity() throws Exception
    {
        Minecraft mc = TestClient.start();
        mc.generateLevel(0, 0, 0, 0, "Zoo", "Zoo", "", 7L, 0, false);
        List<Class<?>> drawn = new ArrayList<Class<?>>();
        // Four bytes per pixel, to match the RGBA read below.
        ByteBuffer pixels = BufferUtils.createByteBuffer(mc.displayWidth * mc.displayHeight * 4);

        for (Entity entity : mc.level.entities)
        {
            if (entity == mc.player)
            {
                continue;
            }

            // Each entity is drawn alone on a black buffer through a narrow perspective frustum,
            // so the bright pixels come from that entity.
            GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            GL11.glClear(16640);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glFrustum(-0.05D, 0.05D, -0.03D, 0.03D, 0.05D, 100.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            mc.renderManager.renderEntity(entity, entity.posX, entity.posY + 1.0D, entity.posZ + 5.0D, 0.0F);
            // A GL error after drawing fails the test before any pixels are checked.
            assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
            // clear resets the buffer's position, so each read fills it from the start.
            pixels.clear();
            GL11.glReadPixels(0, 0, mc.displayWidth, mc.displayHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
            int lit = 0;

            for (int index = 0; index < pixels.capacity(); index += 4)
            {
                // Only the red byte is tested. A pixel counts as lit when red exceeds 16, and more
                // than 100 lit pixels are required.
                lit += (pixels.get(index) & 255) > 16 ? 1 : 0;
            }

            assertTrue(lit > 100, entity.getClass().getSimpleName() + " " + lit);
            drawn.add(entity.getClass());
        }

        // Class equality is exact, so only an entity whose class is exactly LivingEntity satisfies
        // that entry, not a subclass.
        assertTrue(drawn.containsAll(List.of(FireEntity.class, PaintingEntity.class, LivingEntity.class)));
    }
}
