/*
 * Builds, once when the class loads, an int array indexed by WebmailScreen ordinal in which Reader
 * holds 1, Compose 2 and Settings 3, while Loading and Inbox keep the default 0.
 */
package org.veldador.echurch.feature.webmail;

// Ordinal lookup table for switches over the reader, compose and settings screens.
public abstract class DetailScreenWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), five entries for the constants shown, so every ordinal is a valid
        // index.
        int[] mapping = new int[WebmailScreen.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0.
        try {
            mapping[WebmailScreen.Reader.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Compose.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Settings.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
