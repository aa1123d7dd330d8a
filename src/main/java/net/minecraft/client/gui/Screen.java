/*
 * Base screen that owns a button list, turns raw LWJGL mouse and keyboard events into calls on
 * overridable hooks, and draws the shared backgrounds. setup stores the client and scaled size,
 * clears the buttons and then calls init, so subclasses build their buttons in init with mc and
 * size already set. A left click plays a click sound and passes each button under the cursor to
 * buttonClicked, and render draws every button in list order. Subclasses that call super.render
 * after their own drawing get their buttons drawn on top.
 */
package net.minecraft.client.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Tessellator;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class Screen extends Gui {
    protected Minecraft mc;
    public int width;
    public int height;
    /**
     * The screen's buttons. Clearing the list in setup keeps a second run of init from adding
     * duplicates.
     */
    protected List<Button> buttons = new ArrayList<Button>();
    public boolean active = false;

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.buttons.size(); i++) {
            this.buttons.get(i).render(this.mc, mouseX, mouseY);
        }
    }

    protected void keyTyped(char c, int key) {
        // Escape closes the screen and grabs the mouse again; a subclass that overrides
        // keyTyped loses this unless it calls super.
        if (key == Keyboard.KEY_ESCAPE) {
            this.mc.setScreen(null);
            this.mc.grabMouse();
        }
    }

    protected void buttonClicked(Button button) {
    }

    public final void setup(Minecraft minecraft, int width, int height) {
        this.buttons.clear();
        this.mc = minecraft;
        this.width = width;
        this.height = height;
        // init runs last so overrides can read mc, width and height.
        this.init();
    }

    public void init() {
    }

    public void handleMouse() {
        if (Mouse.getEventButtonState()) {
            // Converts window pixels to scaled GUI units and flips Y, since LWJGL reports Y from
            // the bottom. Example: displayHeight 480, height 240, event Y 0 gives 240 - 0 - 1 =
            // 239, the bottom row.
            this.mouseClicked(Mouse.getEventX() * this.width / this.mc.displayWidth, this.height - Mouse.getEventY() * this.height / this.mc.displayHeight - 1, Mouse.getEventButton());
        } else {
            // Release events are read but not forwarded; only presses reach mouseClicked.
            Mouse.getEventX();
            Mouse.getEventY();
            Mouse.getEventButton();
        }
    }

    public final void handleKeyboard() {
        // Only presses are handled; key releases are ignored.
        if (Keyboard.getEventKeyState()) {
            // F11 toggles fullscreen
            if (Keyboard.getEventKey() == Keyboard.KEY_F11) {
                this.mc.toggleFullscreen();
            } else {
                this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only button 0 clicks buttons. The loop keeps going after a hit, so overlapping buttons
        // would each get buttonClicked.
        if (mouseButton == 0) {
            for (int i = 0; i < this.buttons.size(); i++) {
                Button button = this.buttons.get(i);
                if (button.isMouseOver(mouseX, mouseY)) {
                    this.mc.soundManager.playSound("random.click", 1.0F, 1.0F);
                    this.buttonClicked(button);
                }
            }
        }
    }

    public void tick() {
    }

    public void onClose() {
    }

    public void renderBackground() {
        this.renderDirtBackground(0.0F);
    }

    public void renderDirtBackground(float scroll) {
        // With a level loaded, a translucent gradient is drawn over the world instead of the tiled
        // texture.
        if (this.mc.level != null) {
            drawGradientRect(0, 0, this.width, this.height, 1610941696, -1607454624);
            return;
        }

        ScaledResolution resolution = new ScaledResolution(this.mc.gameSettings, this.mc.displayWidth, this.mc.displayHeight);
        int scaledWidth = resolution.getScaledWidth();
        int scaledHeight = resolution.getScaledHeight();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        Tessellator tessellator = Tessellator.instance;
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.textureManager.getTexture("/wood.png"));
        // Each 32 scaled units is one texture repeat; for example scaledHeight 240 gives V from 0
        // to 7.5, and scroll shifts V by the same amount on every vertex.
        float tileSize = 32.0F;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque(4210752);
        tessellator.addVertexWithUV(0.0D, scaledHeight, 0.0D, 0.0F, scaledHeight / tileSize + scroll);
        tessellator.addVertexWithUV(scaledWidth, scaledHeight, 0.0D, scaledWidth / tileSize, scaledHeight / tileSize + scroll);
        tessellator.addVertexWithUV(scaledWidth, 0.0D, 0.0D, scaledWidth / tileSize, 0.0F + scroll);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0F, 0.0F + scroll);
        tessellator.draw();
        tessellator.setColorOpaque(16777215);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public boolean isPauseScreen() {
        // Defaults to true; subclasses override it to report otherwise.
        return true;
    }

    public static String getClipboardString() {
        try {
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            // Returns null when the clipboard is empty or holds no text, and also when any
            // exception is thrown while reading it.
            if (contents == null || !contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return null;
            }

            String text = (String) contents.getTransferData(DataFlavor.stringFlavor);
            return text;
        } catch (Exception e) {
            return null;
        }
    }
}
