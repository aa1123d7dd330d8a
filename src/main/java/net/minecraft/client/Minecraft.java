/*
 * The client: opens the window, runs the game loop at 20 ticks a second and draws as often as it
 * can. Input, ticks and drawing go to the current screen; with no screen and a level loaded they go
 * to the game: the player walks with the movement keys and looks with the mouse, Escape opens the
 * in-game menu, the chat key the chat line and a right click the chest or furnace nearby. Levels
 * are generated, loaded and saved under gameDir/saves, and a server connection feeds the handler
 * below.
 */
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.ChestGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.FurnaceGui;
import net.minecraft.client.gui.GameOverGui;
import net.minecraft.client.gui.IngameMenuScreen;
import net.minecraft.client.gui.MainMenuScreen;
import net.minecraft.client.gui.MessageGui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.gui.TextInputScreen;
import net.minecraft.client.model.renderer.RenderManager;
import net.minecraft.client.render.BlockRenderer;
import net.minecraft.client.render.Tessellator;
import net.minecraft.client.render.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.game.level.Level;
import net.minecraft.game.level.WorldSettings;
import net.minecraft.game.level.entity.Entity;
import net.minecraft.game.level.entity.LivingEntity;
import net.minecraft.game.level.tile.Tiles;
import net.minecraft.network.NetworkClient;
import net.minecraft.network.PacketListener;
import net.minecraft.network.packet.ChatPacket;
import net.minecraft.network.packet.DisconnectPacket;
import net.minecraft.network.packet.RespawnPacket;
import net.minecraft.network.packet.environment.PacketNamedInt;
import net.minecraft.network.packet.environment.PacketNamedShort;
import net.minecraft.network.packet.environment.PacketSetColor;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Owns all client state. run drives it: ticks handle input and the level, and frames draw the
 * level, the HUD and the current screen.
 */
public final class Minecraft
{
    /**
     * Window size in real pixels. resize keeps it at least 1, so the divisions by it in render and
     * renderLevel never divide by zero.
     */
    public int displayWidth = 854;
    public int displayHeight = 480;
    public File gameDir;
    public GameSettings gameSettings;
    public TextureManager textureManager;
    public FontRenderer fontRenderer;
    public SoundManager soundManager = new SoundManager();
    public LoadingScreen loadingScreen = new LoadingScreen(this);
    public RenderManager renderManager;
    /**
     * Null means input goes to the game. setScreen turns a null request into the title menu or the
     * game over screen when needed.
     */
    public Screen currentScreen;
    public Level level;
    public ClientPlayer player;
    /**
     * Set in single player, where levels may be saved and loaded from the in-game menu.
     */
    public LevelLoader levelStorage;
    /**
     * Non-null exactly while connected; isMultiplayer, file naming and saving all depend on it.
     */
    public NetworkClient connection;
    /**
     * The sign-in session; this client has no sign-in service, so there is none.
     */
    public Object session = null;
    public MouseSelection mouseSelection = new MouseSelection();
    /**
     * Chat lines received, newest last, and the environment values the server sent by name.
     */
    public List<String> chatLines = new ArrayList<String>();
    public Map<String, Integer> environment = new HashMap<String, Integer>();
    /**
     * Handed to NetworkClient in connect; the server's packets are delivered to it from
     * processPackets in tick.
     */
    public PacketHandler handler = new PacketHandler();
    private BlockRenderer blockRenderer = new BlockRenderer();
    /**
     * Cleared by shutdown, which ends the loop in run.
     */
    private boolean running = true;
    private boolean fullscreen = false;
    /**
     * Mirrors the mouse grab state, so Mouse.setGrabbed is only called when that state changes.
     */
    private boolean mouseGrabbed = false;

    public Minecraft(File gameDir)
    {
        this.gameDir = gameDir;
        // The directory is created before GameSettings, which is given it to keep its options.
        gameDir.mkdirs();
        this.gameSettings = new GameSettings(gameDir);
    }

    public static void main(String[] args)
    {
        // The first argument, if any, is the game directory; otherwise a folder under the user's
        // home is used.
        File gameDir = new File(args.length > 0 ? args[0] : System.getProperty("user.home") + "/.hybridsurvival");
        new Minecraft(gameDir).run();
    }

    public void run()
    {
        // The window must exist before the loop, because the loop polls Display every pass.
        this.init();
        long lastTick = System.currentTimeMillis();

        while (this.running && !Display.isCloseRequested())
        {
            if (Display.wasResized())
            {
                this.resize(Display.getWidth(), Display.getHeight());
            }

            long now = System.currentTimeMillis();

            // Fixed 50 ms steps (20 ticks a second), at most 10 per frame. For example, 130 ms
            // since lastTick runs two ticks and moves lastTick forward 100 ms, leaving 30 ms.
            for (int ticks = 0; now - lastTick >= 50L && ticks < 10; ++ticks)
            {
                lastTick += 50L;
                this.tick();
            }

            // Still 50 ms or more behind after 10 ticks: the missed ticks are dropped by jumping
            // lastTick to now, instead of being caught up later.
            if (now - lastTick >= 50L)
            {
                lastTick = now;
            }

            // The part of a tick left over, in 0..1 for drawing between ticks; the 30 ms left
            // above gives 0.6.
            this.render((now - lastTick) / 50.0F);
            Display.update();
            // Caps drawing at 60 frames a second.
            Display.sync(60);
        }

        this.shutdown();
    }

    /**
     * Opens the window and input devices, loads the font and opens the title menu.
     */
    public void init()
    {
        try
        {
            Display.setTitle("HybridSurvival");
            Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
            Display.setResizable(true);
            Display.create();
            Keyboard.create();
            Mouse.create();
        }
        catch (LWJGLException e)
        {
            // Without a window or input devices the client cannot run, so the failure is rethrown
            // unchecked and ends startup.
            throw new RuntimeException(e);
        }

        // The texture manager comes first because the font renderer and render manager both take
        // it.
        this.textureManager = new TextureManager();
        this.fontRenderer = new FontRenderer(this.gameSettings, "/default.png", this.textureManager);
        this.renderManager = new RenderManager(this.textureManager);
        this.setScreen(new MainMenuScreen());
    }

    public void shutdown()
    {
        // Clears the flag first, then says goodbye to any server and saves the options before the
        // window is destroyed. System.exit means this call does not return.
        this.running = false;

        if (this.connection != null)
        {
            this.connection.disconnect("Quitting");
        }

        this.gameSettings.saveOptions();
        Display.destroy();
        System.exit(0);
    }

    private void resize(int width, int height)
    {
        // Clamped to 1 so a minimised window, which can report zero, never gives a zero size.
        this.displayWidth = Math.max(width, 1);
        this.displayHeight = Math.max(height, 1);
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);

        if (this.currentScreen != null)
        {
            // Setting the same screen again closes and re-sets it up, so it lays out for the new
            // scaled size.
            this.setScreen(this.currentScreen);
        }
    }

    public void setScreen(Screen screen)
    {
        if (this.currentScreen != null)
        {
            // The previous screen is always closed first, including when the same screen is set
            // again.
            this.currentScreen.onClose();
        }

        // With no level there is nothing to go back to but the title menu.
        if (screen == null && this.level == null)
        {
            screen = new MainMenuScreen();
        }

        // Dying with no screen open turns the request to return to the game into the game over
        // screen.
        if (screen == null && this.player != null && this.player.isDead())
        {
            screen = new GameOverGui();
        }

        this.currentScreen = screen;

        if (screen != null)
        {
            // An open screen needs the free cursor; returning to the game grabs it again.
            this.releaseMouse();
            ScaledResolution resolution = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
            screen.setup(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
        else
        {
            this.grabMouse();
        }
    }

    public void grabMouse()
    {
        // Grabs only with no screen open and a mouse device created, and only once while the flag
        // is set.
        if (!this.mouseGrabbed && this.currentScreen == null && Mouse.isCreated())
        {
            this.mouseGrabbed = true;
            Mouse.setGrabbed(true);
        }
    }

    private void releaseMouse()
    {
        if (this.mouseGrabbed)
        {
            this.mouseGrabbed = false;
            Mouse.setGrabbed(false);
        }
    }

    public void resumeGame()
    {
        this.grabMouse();
    }

    /**
     * Flips the flag and applies it, then resizes so the viewport and screen layout match the new
     * window size. A failure is only printed.
     */
    public void toggleFullscreen()
    {
        try
        {
            this.fullscreen = !this.fullscreen;
            Display.setFullscreen(this.fullscreen);
            this.resize(Display.getWidth(), Display.getHeight());
        }
        catch (LWJGLException e)
        {
            e.printStackTrace();
        }
    }

    public boolean isMultiplayer()
    {
        return this.connection != null;
    }

    public void generateLevel(int size, int type, int shape, int theme, String name, String fileName, String description, long seed, int gamemode, boolean revival)
    {
        this.loadingScreen.displayProgress("Generating level", 0);
        // The author is the current system user. Building the Level generates it, which is what
        // the 0 and 100 progress calls frame.
        Level level = new Level(new WorldSettings(size, type, shape, theme, name, fileName, description, System.getProperty("user.name"), seed, gamemode, revival));
        this.loadingScreen.displayProgress("Generating level", 100);
        this.setLevel(level);
    }

    public void setLevel(Level level)
    {
        // The player, the storage and the chat always reset, even for a null level. With a null
        // level, setScreen(null) below then opens the title menu.
        this.level = level;
        this.player = null;
        this.levelStorage = null;
        this.chatLines.clear();

        if (level != null)
        {
            // Single player levels without a file are given gameDir/saves/<fileName>.mclevel.
            // Connected levels get no file and no storage, so they cannot be saved locally.
            if (level.file == null && !this.isMultiplayer())
            {
                level.file = new File(this.gameDir, "saves/" + level.settings.fileName + ".mclevel");
            }

            this.levelStorage = this.isMultiplayer() ? null : new LevelLoader(this, this.loadingScreen);
            this.player = new ClientPlayer(this);
            // A new player is placed at the level's centre on the x and z axes, at height 0, the
            // same spot revive uses.
            level.addEntity(this.player, level.width / 2.0D, 0.0D, level.depth / 2.0D);
            this.renderManager.world = level;
        }

        this.setScreen(null);
    }

    public void connect(String host, int port)
    {
        try
        {
            // The connection is set before setLevel, so isMultiplayer is already true there and
            // the level gets no file or storage.
            this.connection = new NetworkClient(host, port, this.handler);
            // An empty level named after the host, with zero size and a zero seed.
            this.setLevel(new Level(new WorldSettings(0, 0, 0, 0, host, host, "", "", 0L, 0, false)));
        }
        catch (IOException e)
        {
            // On failure the client stays offline and shows the error in place of the game.
            this.connection = null;
            this.setScreen(new MessageGui("Failed to connect to the server", e.toString()));
        }
    }

    private void tick()
    {
        if (this.connection != null)
        {
            // Packets are handled first, so what the server sent changes the state before this
            // tick's input and level update.
            this.connection.processPackets();
        }

        if (this.currentScreen != null)
        {
            while (Mouse.next())
            {
                // Checked again for each event, because a handler may close the screen partway
                // through. The rest of the queued events are then drained and ignored.
                if (this.currentScreen != null)
                {
                    this.currentScreen.handleMouse();
                }
            }

            while (Keyboard.next())
            {
                if (this.currentScreen != null)
                {
                    this.currentScreen.handleKeyboard();
                }
            }

            if (this.currentScreen != null)
            {
                this.currentScreen.tick();
            }
        }
        else if (this.level != null)
        {
            this.tickGame();
        }

        // The level keeps ticking unless a pause screen is open in single player; when connected
        // it always ticks.
        if (this.level != null && (this.currentScreen == null || !this.currentScreen.isPauseScreen() || this.isMultiplayer()))
        {
            this.level.tick();

            // The game over check skips a screen that is already showing, so death is handled
            // once. The player is marked removed and the screen opens.
            if (this.player != null && this.player.isDead() && !(this.currentScreen instanceof GameOverGui))
            {
                this.player.removed = true;
                this.setScreen(new GameOverGui());
            }
        }
    }

    private void tickGame()
    {
        while (Mouse.next())
        {
            // A press while the mouse is free only grabs it, so the first click after a menu is
            // not also a right click. Button 1 is the right button.
            if (Mouse.getEventButtonState() && !this.mouseGrabbed)
            {
                this.grabMouse();
            }
            else if (Mouse.getEventButtonState() && Mouse.getEventButton() == 1)
            {
                this.useTile();
            }
        }

        while (Keyboard.next())
        {
            // Only presses count; releases are ignored. The chat key does nothing offline.
            if (Keyboard.getEventKeyState())
            {
                if (Keyboard.getEventKey() == Keyboard.KEY_ESCAPE)
                {
                    this.setScreen(new IngameMenuScreen());
                }
                else if (Keyboard.getEventKey() == this.gameSettings.chatKey.key && this.isMultiplayer())
                {
                    this.setScreen(new TextInputScreen());
                }
                else if (Keyboard.getEventKey() == Keyboard.KEY_F11)
                {
                    this.toggleFullscreen();
                }
            }
        }

        // A key above may have opened a screen, and then this tick does no movement.
        if (this.currentScreen != null || this.player == null)
        {
            return;
        }

        double forward = 0.0D;
        double strafe = 0.0D;
        // forward and strafe are each -1, 0 or 1 from the pressed keys.
        forward += Keyboard.isKeyDown(this.gameSettings.forwardKey.key) ? 1 : 0;
        forward -= Keyboard.isKeyDown(this.gameSettings.backKey.key) ? 1 : 0;
        strafe += Keyboard.isKeyDown(this.gameSettings.leftKey.key) ? 1 : 0;
        strafe -= Keyboard.isKeyDown(this.gameSettings.rightKey.key) ? 1 : 0;
        double radians = Math.toRadians(this.player.yaw);
        // Rotates the input by yaw and moves 0.2 blocks a tick. At yaw 0, forward adds 0.2 to
        // posZ; at yaw 90, forward subtracts 0.2 from posX.
        this.player.posX += (-Math.sin(radians) * forward + Math.cos(radians) * strafe) * 0.2D;
        this.player.posZ += (Math.cos(radians) * forward + Math.sin(radians) * strafe) * 0.2D;
        // The selection is updated after the move, so it matches the new position.
        this.mouseSelection.update(this.level, this.player);
    }

    public void render(float partialTicks)
    {
        if (this.level != null)
        {
            this.renderLevel(partialTicks);
        }
        else
        {
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        }

        ScaledResolution resolution = new ScaledResolution(this.gameSettings, this.displayWidth, this.displayHeight);
        int width = resolution.getScaledWidth();
        int height = resolution.getScaledHeight();
        // The overlay projection is set after the level is drawn, so the HUD and the screen draw
        // in scaled pixels on top of it.
        this.setupOverlay(width, height);

        if (this.level != null && this.currentScreen == null)
        {
            this.renderHud(width, height);
        }

        // A changed GUI scale lays the open screen out again, as a resized window does.
        if (this.currentScreen != null && (this.currentScreen.width != width || this.currentScreen.height != height))
        {
            this.setScreen(this.currentScreen);
        }

        if (this.currentScreen != null)
        {
            // Converts the window cursor to scaled coordinates and flips y, since LWJGL counts
            // from the bottom. With a scaled height of 240, a cursor at y 0 maps to 239.
            int mouseX = Mouse.getX() * width / this.displayWidth;
            int mouseY = height - Mouse.getY() * height / this.displayHeight - 1;
            this.currentScreen.render(mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Sets up the orthographic projection that screens draw in, one unit per scaled pixel.
     */
    public void setupOverlay(int width, int height)
    {
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Sets y to grow downward from the top-left. The near and far planes of 1000 and 3000,
        // with the translate to -2000 below, put drawing at z 0 in the middle of the depth range.
        GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        // Pixels with alpha of 0.1 or less are discarded, so transparent texels of the font and
        // icons leave no box.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    private void renderLevel(float partialTicks)
    {
        if (this.mouseGrabbed && this.player != null)
        {
            // Mouse look is done per frame, not per tick. Each unit of horizontal mouse movement
            // turns 0.15 degrees, and only while the mouse is grabbed.
            this.player.yaw += Mouse.getDX() * 0.15F;
        }

        int sky = this.level.skyColor;
        // Unpacks 0xRRGGBB into the 0..1 components that OpenGL takes.
        GL11.glClearColor((sky >> 16 & 255) / 255.0F, (sky >> 8 & 255) / 255.0F, (sky & 255) / 255.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // The half-height at the near plane is 0.05 times tan 35°, a 70° vertical view. The
        // half-width is scaled by the window's aspect.
        double top = 0.05D * Math.tan(Math.toRadians(35.0D));
        double right = top * this.displayWidth / this.displayHeight;
        GL11.glFrustum(-right, right, -top, top, 0.05D, 512.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        Entity camera = this.player;
        // Only yaw is applied, and the eye is fixed 1.6 above the ground. Everything below is
        // drawn offset by minus the camera position instead of through a camera translate.
        GL11.glRotatef(camera == null ? 0.0F : camera.yaw + 180.0F, 0.0F, 1.0F, 0.0F);
        double cameraX = camera == null ? 0.0D : camera.posX;
        double cameraY = 1.6D;
        double cameraZ = camera == null ? 0.0D : camera.posZ;
        this.renderGround(cameraX, cameraY, cameraZ);
        this.renderTile(Tiles.CHEST, this.level.chestX - cameraX, 0.5D - cameraY, this.level.chestZ - cameraZ);
        this.renderTile(Tiles.FURNACE, this.level.furnaceX - cameraX, 0.5D - cameraY, this.level.furnaceZ - cameraZ);

        for (int index = 0; index < this.level.entities.size(); ++index)
        {
            Entity entity = this.level.entities.get(index);

            // The player is not drawn from its own view.
            if (entity != this.player)
            {
                this.renderManager.renderEntity(entity, cameraX, cameraY, cameraZ, partialTicks);
            }
        }

        // Resets the clear colour to black, so the plain clear in render, with no level, stays
        // black.
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
    }

    private void renderGround(double cameraX, double cameraY, double cameraZ)
    {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque(0x5A8A3A);
        // One untextured quad covers the level's footprint, 0..width by 0..depth, at ground
        // height.
        tessellator.addVertex(-cameraX, -cameraY, -cameraZ);
        tessellator.addVertex(-cameraX, -cameraY, this.level.depth - cameraZ);
        tessellator.addVertex(this.level.width - cameraX, -cameraY, this.level.depth - cameraZ);
        tessellator.addVertex(this.level.width - cameraX, -cameraY, -cameraZ);
        tessellator.draw();
        // Restores the white colour and texturing that later drawing expects.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private void renderTile(int tile, double x, double y, double z)
    {
        // The push and pop keep the translate local to this block.
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        TextureManager.bind(this.textureManager.getTexture("/terrain.png"));
        this.blockRenderer.renderBlockAsItem(tile, 0);
        GL11.glPopMatrix();
    }

    /**
     * Right click: opens the chest or the furnace when the player stands within two blocks of it.
     */
    public void useTile()
    {
        // The chest is checked first, so when both are within two blocks the chest opens.
        if (Math.hypot(this.player.posX - this.level.chestX, this.player.posZ - this.level.chestZ) < 2.0D)
        {
            this.setScreen(new ChestGui(this.player.inventory, this.level.chest));
        }
        else if (Math.hypot(this.player.posX - this.level.furnaceX, this.player.posZ - this.level.furnaceZ) < 2.0D)
        {
            this.setScreen(new FurnaceGui(this.player.inventory, this.level.furnace));
        }
    }

    private void renderHud(int width, int height)
    {
        // A crosshair at about the screen's centre.
        this.fontRenderer.drawString("+", width / 2 - 2, height / 2 - 4, 16777215);

        if (this.player != null)
        {
            this.fontRenderer.drawString("Health: " + this.player.health + "  Score: " + this.player.score, 2, 2, 16777215);
        }

        if (this.mouseSelection.name != null)
        {
            this.fontRenderer.drawString(this.mouseSelection.name, 2, 12, 16777120);
        }

        for (int index = 0; index < this.chatLines.size() && index < 10; ++index)
        {
            this.fontRenderer.drawString(this.chatLines.get(this.chatLines.size() - 1 - index), 2, height - 20 - index * 9, 16777215);
        }
    }

    /**
     * What the player points at: the name of the nearest living entity ahead within eight blocks,
     * or null.
     */
    public static final class MouseSelection
    {
        public String name;

        public void update(Level level, Entity viewer)
        {
            this.name = null;
            // The search radius starts at 8 and shrinks to each hit's distance, so the nearest
            // match wins.
            double best = 8.0D;
            double radians = Math.toRadians(viewer.yaw);

            for (Entity entity : level.entities)
            {
                double dx = entity.posX - viewer.posX;
                double dz = entity.posZ - viewer.posZ;
                double distance = Math.sqrt(dx * dx + dz * dz);

                // The dot product of the facing direction with the offset must exceed 0.9 times
                // the distance, which means roughly within 26° of straight ahead. For example,
                // something 5 blocks dead ahead gives 5 > 4.5.
                if (entity != viewer && entity instanceof LivingEntity && distance < best && (-Math.sin(radians) * dx + Math.cos(radians) * dz) > distance * 0.9D)
                {
                    best = distance;
                    this.name = ((LivingEntity)entity).name;
                }
            }
        }
    }

    /**
     * The client's side of the connection: chat is shown, the environment values are kept by name
     * and colours are applied to the level, a respawn brings the player back and a disconnect shows
     * why.
     */
    public final class PacketHandler extends PacketListener
    {
        @Override
        public void handle(ChatPacket packet)
        {
            // Appended, so the newest is last, as renderHud expects. The list is cleared on each
            // setLevel.
            Minecraft.this.chatLines.add(packet.message);
        }

        @Override
        public void handle(PacketNamedInt packet)
        {
            // Stores the packet's version field under its name; a later value with the same name
            // replaces the earlier one.
            Minecraft.this.environment.put(packet.name, packet.version);
        }

        @Override
        public void handle(PacketNamedShort packet)
        {
            Minecraft.this.environment.put(packet.name, (int)packet.value);
        }

        @Override
        public void handle(PacketSetColor packet)
        {
            // Keeps the low 8 bits of each part and packs them into 0xRRGGBB; red 255, green 0 and
            // blue 0 give 0xFF0000.
            int color = (packet.red & 255) << 16 | (packet.green & 255) << 8 | packet.blue & 255;
            Minecraft.this.environment.put(packet.type.name(), color);

            // Every colour is kept by its type name, but only SKY_COLOR also changes what is
            // drawn.
            if (Minecraft.this.level != null && packet.type.name().equals("SKY_COLOR"))
            {
                Minecraft.this.level.skyColor = color;
            }
        }

        @Override
        public void handle(RespawnPacket packet)
        {
            if (Minecraft.this.player != null && Minecraft.this.level != null)
            {
                // revive restores health before setScreen(null), which checks whether the player
                // is dead before choosing a screen.
                Minecraft.this.player.revive();
                Minecraft.this.setScreen(null);
            }
        }

        @Override
        public void handle(DisconnectPacket packet)
        {
            if (Minecraft.this.connection != null)
            {
                // Closes and clears the connection first, so isMultiplayer is false when setLevel
                // runs.
                Minecraft.this.connection.close();
                Minecraft.this.connection = null;
            }

            Minecraft.this.setLevel(null);
            // Replaces the title menu that setLevel(null) opened with the reason for the
            // disconnect.
            Minecraft.this.setScreen(new MessageGui("Disconnected from the server", packet.reason));
        }
    }
}
