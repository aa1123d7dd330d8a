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
import net.minecraft.network.packet.Packet;

/**
 * Mutable state is shared across two threads: the reader thread adds to received, while the game
 * thread calls processPackets, sendPacket and close.
 */
public final class NetworkClient
{
    private Socket socket;
    private DataOutputStream output;
    /**
     * Filled by the reader thread and by a failed sendPacket, and emptied by processPackets on the
     * game thread; a ConcurrentLinkedQueue lets both threads add and poll without a lock.
     */
    private ConcurrentLinkedQueue<Packet> received = new ConcurrentLinkedQueue<Packet>();
    private PacketListener handler;
    /**
     * Volatile so the reader thread sees close() at once. After close() the socket read fails, and
     * the catch then skips the "Connection lost" packet because this flag is false.
     */
    private volatile boolean open = true;

    public NetworkClient(String host, int port, PacketListener handler) throws IOException
    {
        this.handler = handler;
        this.socket = new Socket(host, port);
        // The output is buffered; writePacket flushes after each packet, so every packet leaves
        // whole and without delay.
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
                        // Blocks until a full packet has arrived. An unknown id throws
                        // IOException, which ends the loop just as a broken socket does.
                        NetworkClient.this.received.add(Packet.readPacket(input));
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
        // A daemon thread does not keep the JVM alive once the game has finished.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Synchronized so that packets sent from several threads never interleave their bytes on the
     * stream.
     */
    public synchronized void sendPacket(Packet packet)
    {
        if (!this.open)
        {
            return;
        }

        try
        {
            Packet.writePacket(packet, this.output);
        }
        catch (IOException e)
        {
            this.received.add(new DisconnectPacket("Connection lost: " + e.getMessage()));
        }
    }

    public void processPackets()
    {
        Packet packet;

        // Drains until the queue is empty, including any packet the reader adds during the loop.
        while ((packet = this.received.poll()) != null)
        {
            packet.dispatchTo(this.handler);
        }
    }

    public void disconnect(String reason)
    {
        // The reason must go out before close(), because sendPacket does nothing once open is
        // false.
        this.sendPacket(new DisconnectPacket(reason));
        this.close();
    }

    public void close()
    {
        this.open = false;

        try
        {
            // Closing the socket wakes the blocked reader with an IOException and so ends its
            // thread.
            this.socket.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
