/*
 * Button with a fixed size of 150 by 20 instead of 200 by 20.
 */
package net.minecraft.client.gui;

public class LongButton extends Button {
    public LongButton(int id, int x, int y, String message) {
        super(id, x, y, 150, 20, message);
    }
}
