/*
 * No-argument function bound to one view model and one pending row that dispatches to a static
 * AttendanceRowContent handler.
 */
package org.veldador.echurch.feature.attendance;

import org.veldador.echurch.core.data.PendingRegister;
import p7.Function0;

/**
 * One of the four row actions, chosen by {@link #actionIndex}.
 */
public final class SessionActionThunk implements Function0 {
    public SessionActionThunk(AttendanceViewModel attendanceViewModel, PendingRegister pendingRegister, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = attendanceViewModel;
        this.row = pendingRegister;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls sendAsNewAction, 1 calls openHeldRowAction and 2 calls askDiscardAction.
        // Any other value, including out-of-range ones, falls to dismissNoticeAction.
        switch (actionIndex) {
            case 0:
                return AttendanceRowContent.sendAsNewAction(this.viewModel, this.row);
            case 1:
                return AttendanceRowContent.openHeldRowAction(this.viewModel, this.row);
            case 2:
                return AttendanceRowContent.askDiscardAction(this.viewModel, this.row);
            default:
                return AttendanceRowContent.dismissNoticeAction(this.viewModel, this.row);
        }
    }

    public final int actionIndex;
    public final AttendanceViewModel viewModel;
    public final PendingRegister row;

}
