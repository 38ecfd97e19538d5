/*
 * Deferred submit action that passes the captured view model and two state holders to a volunteer
 * or task submit function in EventPlanningKt.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.jvm.functions.Function0;

public final class PlanningStateAction implements Function0 {
    public final int selector;
    public final EventPlanningViewModel viewModel;
    public final w0.Y_2 first;
    public final w0.Y_2 second;

    public PlanningStateAction(EventPlanningViewModel viewModel, w0.Y_2 first, w0.Y_2 second, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Selector 0 submits a volunteer and every other value submits a task; the holders always
        // go in the order first, second.
        switch (selector) {
            case 0: return EventPlanningKt.submitVolunteer(this.viewModel, this.first, this.second);
            default: return EventPlanningKt.submitTask(this.viewModel, this.first, this.second);
        }
    }
}
