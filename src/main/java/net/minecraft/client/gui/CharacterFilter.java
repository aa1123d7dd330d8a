/*
 * The characters a text field takes as typed: letters, digits, space and common punctuation.
 */
package net.minecraft.client.gui;

public final class CharacterFilter
{
    private static final String ALLOWED = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,.:-_'*!\"#%/()=+?[]{}<>@";

    public static boolean isAllowed(char character)
    {
        return ALLOWED.indexOf(character) >= 0;
    }
}
