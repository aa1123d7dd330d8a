/*
 * A named action and the key code that triggers it.
 */
package net.minecraft.client.settings;

public final class KeyBinding
{
    public String name;
    public int key;

    public KeyBinding(String name, int key)
    {
        this.name = name;
        this.key = key;
    }
}
