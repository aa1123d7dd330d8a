/*
 * Label paired with an integer count that starts at zero.
 */
package net.minecraft.client.gui;

public class NamedCounter {
    public String text;
    public int count;

    public NamedCounter(String text) {
        this.text = text;
        this.count = 0;
    }
}
