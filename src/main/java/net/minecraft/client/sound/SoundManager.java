/*
 * Stand-in for the sound device: the client asks it to play named sounds, and it plays nothing.
 */
package net.minecraft.client.sound;

public final class SoundManager
{
    public void playSound(String name, float volume, float pitch)
    {
    }
}
