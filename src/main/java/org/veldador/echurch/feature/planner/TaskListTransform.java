/*
 * One-argument callback that casts its input to List and passes it, with the bound
 * PlannerViewModel and Success value, to MoveTaskAction.upsertTasks when variant is 0 or to
 * SaveTaskAction.upsertTasks for any other variant, returning that result.
 */
package org.veldador.echurch.feature.planner;

import java.util.List;

public final class TaskListTransform implements p7.c_2 {
    public final int variant;
    public final PlannerViewModel viewModel;
    public final org.veldador.echurch.core.network.Success source;

    public TaskListTransform(PlannerViewModel plannerViewModel, org.veldador.echurch.core.network.Success success, int n) {
        this.variant = n;
        this.viewModel = plannerViewModel;
        this.source = success;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                // Only the List cast is checked here; element types are not.
                return MoveTaskAction.upsertTasks(this.viewModel, this.source, (List) object);
            }
            default: {
                return SaveTaskAction.upsertTasks(this.viewModel, this.source, (List) object);
            }
        }
    }
}
