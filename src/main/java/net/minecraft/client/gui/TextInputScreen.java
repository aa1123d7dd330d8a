/*
 * One-line text entry drawn at the bottom of the screen that sends its trimmed contents as a chat
 * message on Enter and then closes. Key repeat is switched on in init and off in onClose,
 * and tick drives a blinking cursor. Typed characters are filtered against ALLOWED_CHARS and
 * capped at 100.
 */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class TextInputScreen extends Screen {
    protected String text = "";
    private int cursorTick = 0;
    /**
     * Typed characters outside this set, including control characters, are dropped.
     */
    private static final String ALLOWED_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,.:-_\'*!\"#%/()=+?[]{}<>";

    @Override
    public void init() {
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void onClose() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void tick() {
        ++this.cursorTick;
    }

    @Override
    protected void keyTyped(char character, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            // Escape closes the screen without sending.
            this.mc.setScreen(null);
        } else if (key == Keyboard.KEY_RETURN) {
            // Blank or all-space text sends nothing, but the screen still closes.
            if (this.text.trim().length() > 0) {
                String message = this.text.trim();
                this.mc.player.sendChatMessage(message);
            }

            this.mc.setScreen(null);
        } else {
            // Backspace removes the last character; the character check below still runs for the
            // same event.
            if (key == Keyboard.KEY_BACK && this.text.length() > 0) {
                this.text = this.text.substring(0, this.text.length() - 1);
            }

            if (ALLOWED_CHARS.indexOf(character) >= 0 && this.text.length() < 100) {
                this.text = this.text + character;
            }
        }

    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        drawGradientRect(0, 0, this.width, this.height, -1607454624, 6719624);
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        // The cursor shows for 6 ticks and hides for 6: ticks 0 to 5 draw "_", ticks 6 to 11 do
        // not.
        this.drawString(this.mc.fontRenderer, "> " + this.text + (this.cursorTick / 6 % 2 == 0 ? "_" : ""), 4, this.height - 12, 14737632);
        super.render(mouseX, mouseY, partialTicks);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            // While the game has a named mouse selection, a click inserts that name instead of
            // pressing buttons; for name "X", "hi" becomes "hi X".
            if (this.mc.mouseSelection.name != null) {
                if (this.text.length() > 0 && !this.text.endsWith(" ")) {
                    this.text = this.text + " ";
                }

                this.text = this.text + this.mc.mouseSelection.name;
                int maxLength = 100;
                // Appended names keep to the same 100-character limit by truncation.
                if (this.text.length() > maxLength) {
                    this.text = this.text.substring(0, maxLength);
                }
            } else {
                super.mouseClicked(mouseX, mouseY, mouseButton);
            }
        }

    }
}
