/*
 * Base of every packet. On the stream a packet is its id byte followed by its fields; the id is
 * looked up in the table below, both ways. a(input) reads the fields, a(output) writes them, a(l)
 * hands the packet to a handler and a() gives the size of its fields.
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
    private static final Map<Class<?>, Integer> IDS = new HashMap<Class<?>, Integer>();

    static
    {
        register(3, ChatPacket.class, ChatPacket::new);
        register(9, RespawnPacket.class, RespawnPacket::new);
        register(16, PacketNamedShort.class, PacketNamedShort::new);
        register(17, PacketNamedInt.class, PacketNamedInt::new);
        register(25, PacketSetColor.class, PacketSetColor::new);
        register(255, DisconnectPacket.class, DisconnectPacket::new);
    }

    private static void register(int id, Class<?> type, Supplier<ia> factory)
    {
        PACKETS.put(id, factory);
        IDS.put(type, id);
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
        output.writeByte(IDS.get(packet.getClass()));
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
