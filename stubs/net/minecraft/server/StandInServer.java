/*
 * Stand-in for the game server, not a real one: it takes one client at a time, greets it with the
 * environment packets (a named int, a named short and the sky colour), sends each chat line back
 * to the client, answers a respawn request with a respawn and drops the client when it
 * disconnects. Start it with the README's command; the port is the first argument, 25565 if none.
 */
package net.minecraft.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.ChatPacket;
import net.minecraft.network.packet.DisconnectPacket;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.RespawnPacket;
import net.minecraft.network.packet.environment.ColorType;
import net.minecraft.network.packet.environment.PacketNamedInt;
import net.minecraft.network.packet.environment.PacketNamedShort;
import net.minecraft.network.packet.environment.PacketSetColor;

public final class StandInServer extends PacketListener implements Runnable
{
    private final ServerSocket serverSocket;
    private Socket client;
    private DataOutputStream output;

    public StandInServer(int port) throws IOException
    {
        this.serverSocket = new ServerSocket(port);
    }

    public static void main(String[] args) throws IOException
    {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 25565);
        System.out.println("Stand-in server on port " + server.getPort());
        server.run();
    }

    public int getPort()
    {
        return this.serverSocket.getLocalPort();
    }

    @Override
    public void run()
    {
        while (!this.serverSocket.isClosed())
        {
            try (Socket socket = this.serverSocket.accept())
            {
                this.client = socket;
                this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                this.send(new PacketNamedInt("time", 6000));
                this.send(new PacketNamedShort("weather", (short)1));
                this.send(new PacketSetColor((short)255, (short)128, (short)0, ColorType.SKY_COLOR));

                while (!socket.isClosed())
                {
                    Packet.readPacket(input).dispatchTo(this);
                }
            }
            catch (IOException e)
            {
                // The client left; wait for the next one.
            }
        }
    }

    /**
     * Stops listening and drops the client, as a server going down does.
     */
    public void close() throws IOException
    {
        this.serverSocket.close();

        if (this.client != null)
        {
            this.client.close();
        }
    }

    private void send(Packet packet)
    {
        try
        {
            Packet.writePacket(packet, this.output);
        }
        catch (IOException e)
        {
            this.handle(new DisconnectPacket(e.getMessage()));
        }
    }

    @Override
    public void handle(ChatPacket packet)
    {
        this.send(new ChatPacket("<Player> " + packet.message));
    }

    @Override
    public void handle(RespawnPacket packet)
    {
        this.send(new RespawnPacket());
    }

    @Override
    public void handle(DisconnectPacket packet)
    {
        try
        {
            this.client.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
