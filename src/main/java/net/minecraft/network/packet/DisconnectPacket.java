/*
 * Ends a connection, with the reason shown to the other side.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.PacketListener;

public class DisconnectPacket extends Packet
{
    public String reason;

    /**
     * readPacket builds the packet with this constructor, then readData sets the reason.
     */
    public DisconnectPacket()
    {
    }

    public DisconnectPacket(String reason)
    {
        this.reason = reason;
    }

    @Override
    public void readData(DataInputStream input) throws IOException
    {
        this.reason = readString(input);
    }

    @Override
    public void writeData(DataOutputStream output) throws IOException
    {
        // The reason must not be null, since writeUTF rejects null.
        writeString(output, this.reason);
    }

    @Override
    public void dispatchTo(PacketListener listener)
    {
        // Calls handle(DisconnectPacket), which is the method NetworkClient's handler gets for a
        // lost connection as well as for a received one.
        listener.handle(this);
    }

    @Override
    public int getId()
    {
        // writeByte keeps the low 8 bits and readUnsignedByte reads them back as 255, so this id
        // round-trips.
        return 255;
    }
}
