/*
 * Holds every argument of an entry composable so that a later call can redraw it. invoke casts the
 * composer and the flags, then forwards the stored action, text, entry and both flag ints,
 * unchanged, to one of two EngageScreensKt restart functions.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda `(Composer, Int) -> Unit` that re-invokes one of two
 * entry composables with the captured arguments; {@code variant} picks which.
 */
public final class DayEntryContent implements Function2 {
    public final int variant;
    public final Function0 action;
    public final String text;
    public final EntryModel entry;
    /**
     * Stored once and passed unchanged on each invoke, next to the fresh flags that invoke
     * receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DayEntryContent(Function0 action, String text, EntryModel entry, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.text = text;
        this.entry = entry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        // Only variant 0 reaches restartPrimaryEntry; any other value, for example 1 or -1, goes
        // to restartSecondaryEntry.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) c;
                // changed must be a boxed Integer here; the label classes accept any Number.
                int flags = ((Integer) changed).intValue();
                return EngageScreensKt.restartPrimaryEntry(action, text, entry, changedFlags, defaultFlags, composer, flags);
            }
            default: {
                Composer composer = (Composer) c;
                int flags = ((Integer) changed).intValue();
                return EngageScreensKt.restartSecondaryEntry(action, text, entry, changedFlags, defaultFlags, composer, flags);
            }
        }
    }
}
