/*
 * Base of every packet. On the stream a packet is its id byte followed by its fields; getId() gives
 * the id and the table below finds the packet for an id read. readData reads the fields, writeData
 * writes them and dispatchTo hands the packet to a listener.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.environment.PacketNamedInt;
import net.minecraft.network.packet.environment.PacketNamedShort;
import net.minecraft.network.packet.environment.PacketSetColor;

public abstract class Packet
{
    private static final Map<Integer, Supplier<Packet>> PACKETS = new HashMap<Integer, Supplier<Packet>>();

    static
    {
        register(ChatPacket::new);
        register(RespawnPacket::new);
        register(PacketNamedShort::new);
        register(PacketNamedInt::new);
        register(PacketSetColor::new);
        register(DisconnectPacket::new);
    }

    private static void register(Supplier<Packet> factory)
    {
        PACKETS.put(factory.get().getId(), factory);
    }

    public abstract void readData(DataInputStream input) throws IOException;

    public abstract void writeData(DataOutputStream output) throws IOException;

    public abstract void dispatchTo(PacketListener listener);

    public abstract int getId();

    protected static String readString(DataInputStream input) throws IOException
    {
        return input.readUTF();
    }

    protected static void writeString(DataOutputStream output, String text) throws IOException
    {
        output.writeUTF(text);
    }

    public static void writePacket(Packet packet, DataOutputStream output) throws IOException
    {
        output.writeByte(packet.getId());
        packet.writeData(output);
        output.flush();
    }

    public static Packet readPacket(DataInputStream input) throws IOException
    {
        int id = input.readUnsignedByte();
        Supplier<Packet> factory = PACKETS.get(id);

        if (factory == null)
        {
            throw new IOException("Bad packet id " + id);
        }

        Packet packet = factory.get();
        packet.readData(input);
        return packet;
    }
}
