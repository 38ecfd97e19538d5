/*
 * Maps Lifecycle.Event ordinals to 1 for ON_PAUSE, 2 for ON_RESUME and 0 for every other event.
 * NoSuchFieldError is caught so a missing constant leaves its slot at 0.
 */
package org.veldador.echurch.feature.status;

public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
