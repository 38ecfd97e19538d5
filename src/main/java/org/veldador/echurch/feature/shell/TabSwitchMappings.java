/*
 * Builds a table indexed by ShellTab ordinal that gives Home to Profile the case numbers 1 to 6.
 * Each store has its own try, so a missing constant's NoSuchFieldError skips only that entry.
 */
package org.veldador.echurch.feature.shell;

public abstract class TabSwitchMappings {
    // Maps each ShellTab ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so any ShellTab not set below keeps 0.
        int[] mapping = new int[ShellTab.values().length];
        try {
            mapping[ShellTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShellTab.Live.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShellTab.Give.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShellTab.Events.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShellTab.Forum.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShellTab.Profile.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
