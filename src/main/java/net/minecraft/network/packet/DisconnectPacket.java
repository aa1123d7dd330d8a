/*
 * Ends a connection, with the reason shown to the other side.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.l;

public class DisconnectPacket extends ia
{
    public String reason;

    public DisconnectPacket()
    {
    }

    public DisconnectPacket(String reason)
    {
        this.reason = reason;
    }

    @Override
    public void a(DataInputStream input) throws IOException
    {
        this.reason = e(input);
    }

    @Override
    public void a(DataOutputStream output) throws IOException
    {
        a(output, this.reason);
    }

    @Override
    public void a(l handler)
    {
        handler.a(this);
    }

    @Override
    public int a()
    {
        return 255;
    }
}
