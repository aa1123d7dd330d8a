/*
 * A line of chat, sent by a player and passed on by the server to everyone.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.l;

public class ChatPacket extends ia
{
    public String message;

    public ChatPacket()
    {
    }

    public ChatPacket(String message)
    {
        this.message = message;
    }

    @Override
    public void a(DataInputStream input) throws IOException
    {
        this.message = e(input);
    }

    @Override
    public void a(DataOutputStream output) throws IOException
    {
        a(output, this.message);
    }

    @Override
    public void a(l handler)
    {
        handler.a(this);
    }

    @Override
    public int a()
    {
        return 3;
    }
}
