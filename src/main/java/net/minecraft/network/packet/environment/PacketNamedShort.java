/*
 * Carries a string name paired with a 16-bit value and serializes them in the same order as the
 * int variant. The NameVersion constructor narrows the version to fit.
 */
package net.minecraft.network.packet.environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.Packet;

public class PacketNamedShort extends Packet {
    public String name;
    public short value;

    public PacketNamedShort(String name, short value) {
        this.name = name;
        this.value = value;
    }

    public PacketNamedShort(NameVersion nv) {
        this.name = nv.getName();
        // The cast keeps only the low 16 bits, so a version of 70000 arrives as 4464 and 40000 as
        // -25536.
        this.value = ((short) nv.getVersion());
    }

    public PacketNamedShort() {
    }

    @Override
    public void readData(DataInputStream input)
            throws IOException {
        this.name = readString(input);
        this.value = input.readShort();
    }

    @Override
    public void writeData(DataOutputStream output)
            throws IOException {
        writeString(output, this.name);
        output.writeShort(this.value);
    }

    @Override
    public void dispatchTo(PacketListener listener) {
        listener.handle(this);
    }

    @Override
    public int getId() {
        return 66;
    }
}
