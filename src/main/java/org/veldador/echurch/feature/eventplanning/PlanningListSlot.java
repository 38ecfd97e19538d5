/*
 * Composable slot that forwards a captured list, view model and row count, together with the
 * composer and change flags, to the volunteer-row or task-row renderer in EventPlanningKt.
 */
package org.veldador.echurch.feature.eventplanning;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PlanningListSlot implements Function2 {
    public final List items;
    /**
     * 0 selects invokeAddVolunteerRow and any other value selects invokeAddTaskRow.
     */
    public final int selector;
    public final EventPlanningViewModel viewModel;
    public final int rowCount;

    public PlanningListSlot(List items, EventPlanningViewModel viewModel, int rowCount, int selector) {
        this.selector = selector;
        this.items = items;
        this.viewModel = viewModel;
        this.rowCount = rowCount;
    }

    @Override
    public final Object invoke(Object state1, Object state2) {
        int which = selector;
        Composer composer = (Composer) state1;
        // Unboxing the change flags from Integer throws NullPointerException on null and
        // ClassCastException on any other type, before either renderer runs.
        int i = (Integer) state2;
        switch (which) {
            case 0: return EventPlanningKt.invokeAddVolunteerRow(items, viewModel, rowCount, composer, i);
            default: return EventPlanningKt.invokeAddTaskRow(items, viewModel, rowCount, composer, i);
        }
    }
}
