/*
 * Editable single-line field that is not tied to a screen: its owner calls tick, render,
 * updateFocus on clicks and keyTyped on keys. Input reaches the text only while the field is
 * focused, which starts true. Length is capped at maxLength, 32 by default, for both typing and
 * pasting.
 */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class TextField {
    protected String text;
    private int cursorTick = 0;
    private int width = 200;
    private int height = 20;
    private int x;
    private int y;
    private FontRenderer fontRenderer;
    public boolean focused = true;
    private int maxLength = 32;

    public TextField(FontRenderer fontRenderer, String text, int x, int y, int width, int height) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.fontRenderer = fontRenderer;
    }

    public void tick() {
        ++this.cursorTick;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        int left = this.x;
        int top = this.y;
        // The outer gradient frames the field one unit out, and the inner one fills it.
        Screen.drawGradientRect(left - 1, top - 1, left + this.width + 1, top + this.height + 1, -6250336, -8965342);
        Screen.drawGradientRect(left, top, left + this.width, top + this.height, -16777216, -14540254);
        // The blinking cursor shows only while focused, on for 6 ticks and off for 6.
        this.fontRenderer.drawStringNoShadow(this.text + (this.cursorTick / 6 % 2 == 0 && this.focused ? "_" : ""), left + 4, top + 6, 14737632);
    }

    public void updateFocus(int mouseX, int mouseY) {
        // Any click outside the half-open box clears focus.
        this.focused = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public void keyTyped(char character, int key) {
        if (this.focused) {
            if (key == Keyboard.KEY_ESCAPE) {
                // Escape drops focus, but the rest of this event is still processed.
                this.focused = false;
            }

            // Ctrl+V pastes from the clipboard
            if (character == 22) {
                String pasted = Screen.getClipboardString();
                if (pasted == null) {
                    pasted = "";
                }

                // Room left under the cap, reduced to the paste's length: with max 32, text length
                // 30 and paste "hello", room is 2 and "he" is appended. If the text is already
                // over the cap, room is negative and nothing is added.
                int room = this.maxLength - this.text.length();
                if (room > pasted.length()) {
                    room = pasted.length();
                }

                if (room > 0) {
                    this.text = this.text + pasted.substring(0, room);
                }
            }

            // Backspace removes one character.
            if (key == Keyboard.KEY_BACK && this.text.length() > 0) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }

            if (CharacterFilter.isAllowed(character) && this.text.length() < this.maxLength) {
                this.text = this.text + character;
            }

        }
    }
}
