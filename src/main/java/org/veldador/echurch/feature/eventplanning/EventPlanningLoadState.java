/*
 * Names the four states an event-planning load can be in: Loading, Ready, Forbidden and Error.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventPlanningLoadState {
    Loading,
    Ready,
    Forbidden,
    Error;

    /**
     * Built once from values() in the static block, so getEntries returns the same entries object
     * on every call, in declaration order.
     */
    private static final EnumEntries $ENTRIES;

    static {
        EventPlanningLoadState[] states = EventPlanningLoadState.values();
        $ENTRIES = EnumEntriesKt.enumEntries(states);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
