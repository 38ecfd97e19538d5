/*
 * Maps each AppTab ordinal to a case number, from Home as 1 through Profile as 5, for switches
 * over AppTab.
 */
package org.veldador.echurch.feature.shell;

import navigation.AppTab;

public abstract class ShellTabMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AppTab.values().length];
        try {
            is[AppTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AppTab.Give.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AppTab.Events.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AppTab.Forum.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is[AppTab.Profile.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        $EnumSwitchMapping$0 = is;
    }
}
