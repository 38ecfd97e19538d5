/*
 * Deferred per-task action that hands the captured view model and task to a toggle or delete
 * function in EventPlanningKt.
 */
package org.veldador.echurch.feature.eventplanning;

import kotlin.jvm.functions.Function0;

import org.veldador.echurch.core.network.PlanningTaskDto;

public final class PlanningTaskAction implements Function0 {
    public final int selector;
    public final EventPlanningViewModel viewModel;
    public final PlanningTaskDto task;

    public PlanningTaskAction(EventPlanningViewModel viewModel, PlanningTaskDto task, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // 0 runs toggleTaskAction and any other value runs deleteTaskAction; the result is
        // returned unchanged.
        switch (selector) {
            case 0: return EventPlanningKt.toggleTaskAction(this.viewModel, this.task);
            default: return EventPlanningKt.deleteTaskAction(this.viewModel, this.task);
        }
    }
}
