/*
 * Carries a string name paired with a 16-bit value and serializes them in the same order as the
 * int variant. The NameVersion constructor narrows the version to fit.
 */
package net.minecraft.network.packet.environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.l;
import net.minecraft.network.packet.ia;

public class PacketNamedShort extends ia {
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
    public void a(DataInputStream input)
            throws IOException {
        this.name = e(input);
        this.value = input.readShort();
    }

    @Override
    public void a(DataOutputStream output)
            throws IOException {
        a(output, this.name);
        output.writeShort(this.value);
    }

    @Override
    public void a(l handler) {
        handler.a(this);
    }

    @Override
    public int a() {
        return 66;
    }
}
