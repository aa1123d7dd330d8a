/*
 * Sends three 16-bit colour channels tagged with a ColorType. The tag goes on the wire first as a
 * single byte holding the constant's position, followed by red, green and blue. Reading checks
 * that byte before it fills the fields.
 */
package net.minecraft.network.packet.environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.Packet;

public class PacketSetColor extends Packet {
    public short red;
    public short green;
    public short blue;
    public ColorType type;

    public PacketSetColor() {
    }

    public PacketSetColor(short r, short g, short b, ColorType type) {
        this.type = type;
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    @Override
    public void readData(DataInputStream input)
            throws IOException {
        int typeIndex = input.readByte();
        ColorType[] types = ColorType.values();
        // readByte is signed, so an index is rejected when it is negative or not below the six
        // constants. For example, byte 6 throws instead of indexing past the array.
        if (typeIndex < 0 || typeIndex >= types.length) {
            throw new IOException("Invalid color type: " + typeIndex);
        }
        this.type = types[typeIndex];
        this.red = input.readShort();
        this.green = input.readShort();
        this.blue = input.readShort();
    }

    @Override
    public void writeData(DataOutputStream output)
            throws IOException {
        // ordinal() throws NullPointerException when type was never set, as after the no-argument
        // constructor.
        output.writeByte(this.type.ordinal());
        output.writeShort(this.red);
        output.writeShort(this.green);
        output.writeShort(this.blue);
    }

    @Override
    public void dispatchTo(PacketListener listener) {
        listener.handle(this);
    }

    @Override
    public int getId() {
        return 7;
    }
}
