/*
 * Rebinding screen with one button per key binding: clicking a button marks that binding as
 * waiting, and the next key pressed becomes its new key through GameSettings. selectedKey holds
 * the waiting binding index, or -1 when none is waiting. Done returns to the parent screen.
 */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public final class ControlsScreen extends Screen {
    private Screen parent;
    private String title = "Controls";
    private GameSettings options;
    private int selectedKey = -1;

    public ControlsScreen(Screen parent, GameSettings options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    public final void init() {
        for (int i = 0; i < this.options.keyBindings.length; ++i) {
            // Bindings fill two columns in turn: i % 2 picks the column and i >> 1 the row, so
            // binding 5 lands in the right column, third row, 48 units down. Binding buttons are
            // added first, so list position equals binding index.
            this.buttons.add(new LongButton(i, this.width / 2 - 155 + i % 2 * 160, this.height / 6 + 24 * (i >> 1), this.options.getKeyBindingName(i)));
        }

        // Id 200 keeps Done apart from the binding indices.
        this.buttons.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    @Override
    protected final void buttonClicked(Button button) {
        // All labels are reset first, so only the newly clicked button shows the "> <" marks.
        for (int i = 0; i < this.options.keyBindings.length; ++i) {
            this.buttons.get(i).message = this.options.getKeyBindingName(i);
        }

        if (button.id == 200) {
            this.mc.setScreen(this.parent);
        } else {
            this.selectedKey = button.id;
            button.message = "> " + this.options.getKeyBindingName(button.id) + " <";
        }

    }

    @Override
    protected final void keyTyped(char character, int key) {
        // While a binding waits, every key, Escape included, is taken as the new binding
        // instead of closing the screen.
        if (this.selectedKey >= 0) {
            this.options.setKeyBinding(this.selectedKey, key);
            this.buttons.get(this.selectedKey).message = this.options.getKeyBindingName(this.selectedKey);
            this.selectedKey = -1;
        } else {
            // Otherwise the base behaviour applies: Escape closes to no screen, not to the
            // parent.
            super.keyTyped(character, key);
        }

    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 20, 16777215);
        super.render(mouseX, mouseY, partialTicks);
    }
}
