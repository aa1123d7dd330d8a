/*
 * Carries a string name paired with a 32-bit int. One of the constructors fills the fields, the
 * output override writes the name and then the int, the input override reads them back in that
 * same order, and the handler override passes this packet to the handler.
 */
package net.minecraft.network.packet.environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.Packet;

public class PacketNamedInt extends Packet {
    public String name;
    public int version;

    public PacketNamedInt(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public PacketNamedInt(NameVersion nv) {
        this.name = nv.getName();
        this.version = nv.getVersion();
    }

    public PacketNamedInt() {
    }

    @Override
    public void readData(DataInputStream input)
            throws IOException {
        this.name = readString(input);
        // The name must be read first, in the same order as the write. readInt consumes four
        // big-endian bytes.
        this.version = input.readInt();
    }

    @Override
    public void writeData(DataOutputStream output)
            throws IOException {
        writeString(output, this.name);
        output.writeInt(this.version);
    }

    @Override
    public void dispatchTo(PacketListener listener) {
        listener.handle(this);
    }

    @Override
    public int getId() {
        return 68;
    }
}
