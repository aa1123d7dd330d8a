/*
 * A connection to a game server over a socket. A reader thread reads packets from the stream and
 * queues them; processPackets hands them to the handler on the game thread. A closed or broken
 * stream is handed on as a DisconnectPacket with the reason.
 */
package net.minecraft.network;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.packet.DisconnectPacket;
import net.minecraft.network.packet.ia;

public final class NetworkClient
{
    private Socket socket;
    private DataOutputStream output;
    private ConcurrentLinkedQueue<ia> received = new ConcurrentLinkedQueue<ia>();
    private l handler;
    private volatile boolean open = true;

    public NetworkClient(String host, int port, l handler) throws IOException
    {
        this.handler = handler;
        this.socket = new Socket(host, port);
        this.output = new DataOutputStream(new BufferedOutputStream(this.socket.getOutputStream()));
        final DataInputStream input = new DataInputStream(this.socket.getInputStream());
        Thread reader = new Thread("Packet reader")
        {
            @Override
            public void run()
            {
                try
                {
                    while (NetworkClient.this.open)
                    {
                        NetworkClient.this.received.add(ia.readPacket(input));
                    }
                }
                catch (IOException e)
                {
                    if (NetworkClient.this.open)
                    {
                        NetworkClient.this.received.add(new DisconnectPacket("Connection lost: " + e));
                    }
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void sendPacket(ia packet)
    {
        if (!this.open)
        {
            return;
        }

        try
        {
            ia.writePacket(packet, this.output);
        }
        catch (IOException e)
        {
            this.received.add(new DisconnectPacket("Connection lost: " + e.getMessage()));
        }
    }

    public void processPackets()
    {
        ia packet;

        while ((packet = this.received.poll()) != null)
        {
            packet.a(this.handler);
        }
    }

    public void disconnect(String reason)
    {
        this.sendPacket(new DisconnectPacket(reason));
        this.close();
    }

    public void close()
    {
        this.open = false;

        try
        {
            this.socket.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
