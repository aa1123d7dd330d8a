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

public abstract class PacketListener
{
    public void handle(PacketNamedInt packet)
    {
    }

    public void handle(PacketNamedShort packet)
    {
    }

    public void handle(PacketSetColor packet)
    {
    }

    public void handle(ChatPacket packet)
    {
    }

    public void handle(RespawnPacket packet)
    {
    }

    public void handle(DisconnectPacket packet)
    {
    }
}
