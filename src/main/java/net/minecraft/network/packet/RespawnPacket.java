/*
 * Asks the server to bring a dead player back; the server answers with the same packet once the
 * player may play on.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import net.minecraft.network.PacketListener;

public class RespawnPacket extends Packet
{
    @Override
    public void readData(DataInputStream input)
    {
    }

    @Override
    public void writeData(DataOutputStream output)
    {
    }

    @Override
    public void dispatchTo(PacketListener listener)
    {
        listener.handle(this);
    }

    @Override
    public int getId()
    {
        return 9;
    }
}
