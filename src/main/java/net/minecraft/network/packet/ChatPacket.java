/*
 * A line of chat, sent by a player and passed on by the server to everyone.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.PacketListener;

public class ChatPacket extends Packet
{
    public String message;

    /**
     * The packet table creates packets through this no-argument constructor, both to learn the id
     * at registration and before readData fills in the message.
     */
    public ChatPacket()
    {
    }

    public ChatPacket(String message)
    {
        this.message = message;
    }

    @Override
    public void readData(DataInputStream input) throws IOException
    {
        this.message = readString(input);
    }

    @Override
    public void writeData(DataOutputStream output) throws IOException
    {
        // writeUTF writes a two-byte length followed by modified UTF-8. It fails on a null message
        // or one longer than 65535 encoded bytes.
        writeString(output, this.message);
    }

    @Override
    public void dispatchTo(PacketListener listener)
    {
        // Overload resolution picks handle(ChatPacket) at compile time.
        listener.handle(this);
    }

    @Override
    public int getId()
    {
        // This id is written as the packet's first byte, and readPacket maps it back to this
        // class.
        return 3;
    }
}
