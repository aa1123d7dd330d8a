/*
 * Clickable rectangle with a label, an id and enabled and visible flags; a screen draws it with
 * render and tests clicks with isMouseOver. Hidden buttons draw nothing and, like disabled ones,
 * never report a hit, so the owning screen's click loop skips them.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Button extends Gui {
    public int x;
    public int y;
    public int width;
    public int height;
    public String message;
    public int id;
    public boolean enabled = true;
    public boolean visible = true;

    public Button(int id, int x, int y, int width, int height, String message) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Button(int id, int x, int y, String message) {
        // The shorter constructor fixes the size at 200 by 20.
        this(id, x, y, 200, 20, message);
    }

    public void render(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            // Disabled buttons get a dim fill and a grey label, with no hover highlight.
            if (!this.enabled) {
                drawRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, -587202560);
                drawGradientRect(this.x, this.y, this.x + this.width, this.y + this.height, 2236962, -14540254);
                // (height - 8) / 2 centres the label vertically; with height 20 the text starts 6
                // units below the top.
                drawCenteredString(minecraft.fontRenderer, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, -6250336);
            } else {
                drawRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, -16777216);
                // Uses the same half-open bounds as isMouseOver; the hovered state widens the fill
                // by one unit on each side and lifts the label by one.
                if (mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height) {
                    drawGradientRect(this.x - 1, this.y - 1, this.x + this.width + 1, this.y + this.height + 1, -4473857, -11184777);
                    drawCenteredString(minecraft.fontRenderer, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2 - 1, 16777120);
                } else {
                    drawGradientRect(this.x, this.y, this.x + this.width, this.y + this.height, -5592406, -1437248171);
                    drawCenteredString(minecraft.fontRenderer, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, 14737632);
                }
            }
        }
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        // Right and bottom edges are exclusive: x 10 with width 200 accepts 10 to 209.
        return this.visible && this.enabled && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }
}
