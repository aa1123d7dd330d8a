/*
 * Loads images from the class path into OpenGL textures, once per path, and binds them by id.
 */
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public final class TextureManager
{
    private Map<String, Integer> textures = new HashMap<String, Integer>();

    public int getTexture(String path)
    {
        // Each path is loaded once, and later calls return the cached id.
        Integer known = this.textures.get(path);

        if (known != null)
        {
            return known;
        }

        BufferedImage image;

        try (InputStream stream = TextureManager.class.getResourceAsStream(path))
        {
            // getResourceAsStream returns null for a missing resource; this turns that into the
            // same exception as a read failure. Nothing is cached on failure, so a later call
            // tries again.
            if (stream == null)
            {
                throw new IOException("Missing texture " + path);
            }

            image = ImageIO.read(stream);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);
        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);

        for (int pixel : pixels)
        {
            // getRGB gives ARGB ints, written here as red, green, blue, alpha bytes: 0x80FF0000
            // becomes FF, 00, 00, 80.
            buffer.put((byte)(pixel >> 16)).put((byte)(pixel >> 8)).put((byte)pixel).put((byte)(pixel >>> 24));
        }

        // flip sets the position back to zero so OpenGL reads from the first byte.
        buffer.flip();
        int id = GL11.glGenTextures();
        // The parameters and image below act on the bound texture, so it is bound first. It stays
        // bound after the return.
        bind(id);
        // Nearest filtering keeps each texel's edges sharp when scaled.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        this.textures.put(path, id);
        return id;
    }

    public static void bind(int texture)
    {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }
}
