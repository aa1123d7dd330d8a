/*
 * Small helpers shared by the screens and the models: an empty-text test and float sine and cosine.
 */
package net.minecraft.util;

public final class StringUtil
{
    public static boolean isEmpty(String text)
    {
        return text == null || text.length() == 0;
    }

    public static float sin(float angle)
    {
        return (float)Math.sin(angle);
    }

    public static float cos(float angle)
    {
        return (float)Math.cos(angle);
    }
}
