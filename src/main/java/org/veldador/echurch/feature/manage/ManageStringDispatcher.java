/*
 * A one-argument callback that passes a value and a stored view model to one of seven
 * WeekEditorForm update functions, chosen by the branch number fixed at construction.
 */
package org.veldador.echurch.feature.manage;

import kotlin.jvm.functions.Function1;

public final class ManageStringDispatcher implements Function1 {
    public final int branch;
    public final ManageOutlookViewModel viewModel;

    public ManageStringDispatcher(ManageOutlookViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch except 5 casts the value to String, so a Boolean arriving on those branches
        // fails the cast.
        switch (branch) {
            case 0:
                return WeekEditorForm.updateTitle(viewModel, (String) value);
            case 1:
                return WeekEditorForm.updateTheme(viewModel, (String) value);
            case 2:
                return WeekEditorForm.updateActivity(viewModel, (String) value);
            case 3:
                return WeekEditorForm.updatePerson(viewModel, (String) value);
            case 4:
                return WeekEditorForm.updateHeading(viewModel, (String) value);
            case 5:
                // Branch 5 alone unboxes a Boolean, so a null or a String here throws.
                boolean flag = (Boolean) value;
                return WeekEditorForm.updateToggle(viewModel, flag);
            // Any branch other than 0 to 5 reaches updateLink.
            default:
                return WeekEditorForm.updateLink(viewModel, (String) value);
        }
    }
}
