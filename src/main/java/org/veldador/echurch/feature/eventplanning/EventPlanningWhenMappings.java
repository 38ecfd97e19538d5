package org.veldador.echurch.feature.eventplanning;

/**
 * Maps each status ordinal to a branch number from 1 to 4 for a switch over EventPlanningLoadState.
 */
public abstract class EventPlanningWhenMappings {
    /**
     * Indexed by EventPlanningLoadState ordinal; a slot that no branch in the static block fills
     * stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EventPlanningLoadState.values().length];
        // Each assignment is guarded on its own, so if a constant no longer exists,
        // NoSuchFieldError leaves that slot at 0 while the other slots are still filled and class
        // initialisation still succeeds.
        try {
            mapping[EventPlanningLoadState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventPlanningLoadState.Forbidden.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventPlanningLoadState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventPlanningLoadState.Ready.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
