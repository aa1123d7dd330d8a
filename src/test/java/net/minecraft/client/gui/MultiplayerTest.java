/*
 * Drives the shared client against a StandInServer running on a daemon thread. The tests check
 * that a typed address connects and is remembered, that the server's environment packets and chat
 * reach the client, and that a dropped connection, a death or a bad address each lead back to a
 * usable screen. Each network test calls connect first, then uses await to run the client's
 * incoming packets on the test thread until a condition holds. leave then disconnects the client
 * and closes the server, so the next test starts from the main menu with no connection. The last
 * test reads packets straight from byte arrays, with no socket involved.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.packet.Packet;
import net.minecraft.server.StandInServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class MultiplayerTest
{
    /**
     * Set by connect and closed by leave; it stays null only in a test that never calls connect.
     */
    private StandInServer server;

    /**
     * Starts the stand-in server and connects to it from the main menu's multiplayer screen.
     */
    private Minecraft connect(int port, String address) throws Exception
    {
        // Port 0 lets the system pick a free port, which getPort reports and which replaces PORT
        // in the address below; the daemon flag keeps the accept thread from holding the run open.
        this.server = new StandInServer(port);
        Thread thread = new Thread(this.server);
        thread.setDaemon(true);
        thread.start();
        Minecraft mc = TestClient.start();
        TestClient.click(mc.currentScreen, 3);
        Screen multiplayer = mc.currentScreen;
        // Forty backspaces empty the address field of any earlier text before the new address is
        // typed.
        TestClient.type(multiplayer, "\b".repeat(40) + address.replace("PORT", "" + this.server.getPort()));
        multiplayer.keyTyped('\r', Keyboard.KEY_RETURN);
        return mc;
    }

    private static void await(Minecraft mc, BooleanSupplier done) throws InterruptedException
    {
        // Gives up after 300 tries of 10 ms, about three seconds. No game loop runs here, so this
        // call is the only thing that makes the client act on the server's packets.
        for (int tries = 0; tries < 300 && !done.getAsBoolean(); ++tries)
        {
            if (mc.connection != null)
            {
                mc.connection.processPackets();
            }

            Thread.sleep(10L);
        }

        assertTrue(done.getAsBoolean());
    }

    @AfterEach
    void leave() throws IOException
    {
        Minecraft mc = TestClient.start();

        if (mc.connection != null)
        {
            // Nulling the connection lets the next test's checks of mc.connection start from null.
            // Closing the server makes its accept loop exit, because run stops once the server
            // socket is closed.
            mc.connection.disconnect("Quitting");
            mc.connection = null;
        }

        if (this.server != null)
        {
            this.server.close();
        }
    }

    @Test
    void addressIsParsedStoredAndConnected() throws Exception
    {
        Minecraft mc = this.connect(0, "localhost:PORT");
        assertTrue(mc.isMultiplayer());
        assertNull(mc.currentScreen);
        // The stored form swaps the colon for an underscore, so localhost:50000 becomes
        // localhost_50000. Reading it through a fresh GameSettings shows it was written to disk.
        assertEquals("localhost_" + this.server.getPort(), new GameSettings(mc.gameDir).lastServer);
        mc.setScreen(new IngameMenuScreen());
        TestClient.click(mc.currentScreen, 0);
        assertFalse(mc.isMultiplayer());
        assertInstanceOf(MainMenuScreen.class, mc.currentScreen);
        TestClient.click(mc.currentScreen, 3);
        // Pressing Enter without typing anything reconnects only if the remembered address already
        // fills the field.
        mc.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
        assertTrue(mc.isMultiplayer(), "the stored address is offered again");
    }

    @Test
    void portDefaultsTo25565() throws Exception
    {
        Minecraft mc = this.connect(25565, "localhost");
        assertTrue(mc.isMultiplayer());
    }

    @Test
    void environmentPacketsAndChatReachTheClient() throws Exception
    {
        Minecraft mc = this.connect(0, "localhost:PORT");
        await(mc, () -> mc.environment.size() == 3);
        // These are the three greeting values; the sky colour 255, 128, 0 packs to 0xFF8000.
        assertEquals(6000, mc.environment.get("time"));
        assertEquals(1, mc.environment.get("weather"));
        assertEquals(0xFF8000, mc.level.skyColor);
        mc.setScreen(new TextInputScreen());
        TestClient.type(mc.currentScreen, "hello all");
        mc.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
        // The server sends each chat line back with the <Player> prefix.
        await(mc, () -> mc.chatLines.contains("<Player> hello all"));
        mc.setScreen(new IngameMenuScreen());
        TestClient.click(mc.currentScreen, 0);
        mc.generateLevel(0, 0, 0, 0, "Home", "Home", "", 7L, 0, false);
        assertTrue(mc.chatLines.isEmpty(), "the server's chat ends with the connection");
    }

    @Test
    void droppedConnectionShowsWhyAndReturnsToTheMenu() throws Exception
    {
        Minecraft mc = this.connect(0, "localhost:PORT");
        await(mc, () -> mc.environment.size() == 3);
        this.server.close();
        await(mc, () -> mc.currentScreen instanceof MessageGui);
        // messageText is private, so reflection reads it. A text ending in null would mean the
        // disconnect reason was missing.
        java.lang.reflect.Field message = MessageGui.class.getDeclaredField("messageText");
        message.setAccessible(true);
        assertFalse(((String)message.get(mc.currentScreen)).endsWith("null"), "the reason is shown");
        assertFalse(mc.isMultiplayer());
        TestClient.click(mc.currentScreen, 0);
        assertInstanceOf(MainMenuScreen.class, mc.currentScreen);
    }

    @Test
    void gameOverAsksTheServerToRespawn() throws Exception
    {
        Minecraft mc = this.connect(0, "localhost:PORT");
        // The later isDead check expects this damage to leave the player dead. Clearing the screen
        // then brings up a screen whose first button reads Revive.
        mc.player.hurt(25);
        mc.setScreen(null);
        assertEquals("Revive", mc.currentScreen.buttons.get(0).message);
        TestClient.click(mc.currentScreen, 0);
        await(mc, () -> !mc.player.isDead() && mc.currentScreen == null);
    }

    @Test
    void unreachableServerIsReported() throws Exception
    {
        // Nothing is expected to listen on port 1, so the failure shows at once, without await,
        // and no connection is kept.
        Minecraft mc = this.connect(0, "localhost:1");
        assertInstanceOf(MessageGui.class, mc.currentScreen);
        assertNull(mc.connection);
        TestClient.click(mc.currentScreen, 0);
        TestClient.click(mc.currentScreen, 3);
        TestClient.type(mc.currentScreen, "\b".repeat(40) + "localhost:port");
        mc.currentScreen.keyTyped('\r', Keyboard.KEY_RETURN);
        assertInstanceOf(MessageGui.class, mc.currentScreen, "a port that is no number is reported");
    }

    @Test
    void streamRefusesUnknownPacketsAndColourTypes()
    {
        // Each array must be refused with an IOException rather than yield a packet.
        byte[][] streams = {{(byte)200}, {7, 6, 0, 0, 0, 0, 0, 0}};

        for (byte[] bytes : streams)
        {
            assertThrows(IOException.class, () -> Packet.readPacket(new DataInputStream(new ByteArrayInputStream(bytes))));
        }
    }
}
