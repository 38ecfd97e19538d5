package org.veldador.echurch.feature.eventplanning;

import c5.T2_2;

/**
 * The four load states of the event-planning screen.
 */
public enum EventPlanningLoadState {
    Loading,
    Ready,
    Forbidden,
    Error;

    private static final j7.a_2 $ENTRIES;

    static {
        // Built once in declaration order, so reordering the constants reorders the entries.
        EventPlanningLoadState[] states = EventPlanningLoadState.values();
        $ENTRIES = T2_2.a(states);
    }

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
