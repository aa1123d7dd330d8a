/*
 * Receives packets, one method per packet type. Each side overrides the packets it acts on; the
 * rest are ignored.
 */
package net.minecraft.network;

import net.minecraft.network.packet.ChatPacket;
import net.minecraft.network.packet.DisconnectPacket;
import net.minecraft.network.packet.RespawnPacket;
import net.minecraft.network.packet.environment.PacketNamedInt;
import net.minecraft.network.packet.environment.PacketNamedShort;
import net.minecraft.network.packet.environment.PacketSetColor;

public abstract class l
{
    public void a(PacketNamedInt packet)
    {
    }

    public void a(PacketNamedShort packet)
    {
    }

    public void a(PacketSetColor packet)
    {
    }

    public void a(ChatPacket packet)
    {
    }

    public void a(RespawnPacket packet)
    {
    }

    public void a(DisconnectPacket packet)
    {
    }
}
