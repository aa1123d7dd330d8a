/*
 * Base of every packet. On the stream a packet is its id byte followed by its fields; a() gives the
 * id and the table below finds the packet for an id read. a(input) reads the fields, a(output)
 * writes them and a(l) hands the packet to a handler.
 */
package net.minecraft.network.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.l;
import net.minecraft.network.packet.environment.PacketNamedInt;
import net.minecraft.network.packet.environment.PacketNamedShort;
import net.minecraft.network.packet.environment.PacketSetColor;

public abstract class ia
{
    private static final Map<Integer, Supplier<ia>> PACKETS = new HashMap<Integer, Supplier<ia>>();

    static
    {
        register(ChatPacket::new);
        register(RespawnPacket::new);
        register(PacketNamedShort::new);
        register(PacketNamedInt::new);
        register(PacketSetColor::new);
        register(DisconnectPacket::new);
    }

    private static void register(Supplier<ia> factory)
    {
        PACKETS.put(factory.get().a(), factory);
    }

    public abstract void a(DataInputStream input) throws IOException;

    public abstract void a(DataOutputStream output) throws IOException;

    public abstract void a(l handler);

    public abstract int a();

    protected static String e(DataInputStream input) throws IOException
    {
        return input.readUTF();
    }

    protected static void a(DataOutputStream output, String text) throws IOException
    {
        output.writeUTF(text);
    }

    public static void writePacket(ia packet, DataOutputStream output) throws IOException
    {
        output.writeByte(packet.a());
        packet.a(output);
        output.flush();
    }

    public static ia readPacket(DataInputStream input) throws IOException
    {
        int id = input.readUnsignedByte();
        Supplier<ia> factory = PACKETS.get(id);

        if (factory == null)
        {
            throw new IOException("Bad packet id " + id);
        }

        ia packet = factory.get();
        packet.a(input);
        return packet;
    }
}
