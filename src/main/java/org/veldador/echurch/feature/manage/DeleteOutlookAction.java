/*
 * Holds one outlook summary and the shared confirmDelete state; when invoked it hands the state
 * and the summary's id to OutlookAdminUiKt.OutlookList$lambda$4.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageOutlookSummaryDto;

public final class DeleteOutlookAction implements p7.a_2 {
    final ManageOutlookSummaryDto summary;
    final w0.Y_2 confirmDelete;

    public DeleteOutlookAction(ManageOutlookSummaryDto manageOutlookSummaryDto, w0.Y_2 composeState) {
        this.summary = manageOutlookSummaryDto;
        this.confirmDelete = composeState;
    }

    @Override
    public Object invoke() {
        // Delegates to invoke_2 and returns c7.A_2.a as the fixed result.
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        OutlookAdminUiKt.OutlookList$lambda$4(this.confirmDelete, this.summary.getId());
    }
}
