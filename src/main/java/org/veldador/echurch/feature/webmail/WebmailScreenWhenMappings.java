/*
 * Builds, once when the class loads, an int array indexed by WebmailScreen ordinal that gives
 * every screen a distinct case number from 1 to 5.
 */
package org.veldador.echurch.feature.webmail;

// Ordinal lookup table for switches over every WebmailScreen.
public abstract class WebmailScreenWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per constant, five here, so no ordinal can fall outside the array.
        int[] mapping = new int[WebmailScreen.values().length];
        // With the declared order the stored value is ordinal plus one: Loading 0 gives 1 and
        // Settings 4 gives 5. A NoSuchFieldError for any one constant leaves only that slot 0.
        try {
            mapping[WebmailScreen.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Inbox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Reader.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Compose.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WebmailScreen.Settings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
