/*
 * Asks the server to bring a dead player back; the server answers with the same packet once the
 * player may play on.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import net.minecraft.network.l;

public class RespawnPacket extends ia
{
    @Override
    public void a(DataInputStream input)
    {
    }

    @Override
    public void a(DataOutputStream output)
    {
    }

    @Override
    public void a(l handler)
    {
        handler.a(this);
    }

    @Override
    public int a()
    {
        return 9;
    }
}
