/*
 * No-argument callback binding a PlannerViewModel, a PlannerTaskDto and a w0.Y_2 holder, with
 * variant choosing PlannerContent.openEditFromMenu (0), TaskActionsMenu.editTaskAction (1) or
 * TaskActionsMenu.deleteTaskAction (anything else); the chosen method gets all three bound values
 * and its result is returned.
 */
package org.veldador.echurch.feature.planner;

import org.veldador.echurch.core.network.PlannerTaskDto;

public final class TaskActionLambda implements p7.a_2 {
    public final int variant;
    public final PlannerViewModel viewModel;
    public final PlannerTaskDto planTask;
    public final w0.Y_2 state;

    /**
     * Variant is the last constructor argument, while the fields list it first.
     */
    public TaskActionLambda(PlannerViewModel plannerViewModel, PlannerTaskDto plannerTaskDto, w0.Y_2 composeState, int n) {
        this.variant = n;
        this.viewModel = plannerViewModel;
        this.planTask = plannerTaskDto;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        // variant selects which task action this callback runs
        switch (this.variant) {
            case 0: {
                return PlannerContent.openEditFromMenu(this.viewModel, this.planTask, this.state);
            }
            case 1: {
                return TaskActionsMenu.editTaskAction(this.viewModel, this.planTask, this.state);
            }
            // Values such as 2 or -1 both reach deleteTaskAction.
            default: {
                return TaskActionsMenu.deleteTaskAction(this.viewModel, this.planTask, this.state);
            }
        }
    }
}
