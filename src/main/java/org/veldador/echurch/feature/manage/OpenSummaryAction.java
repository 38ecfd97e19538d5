/*
 * No-argument callback that asks ManageOutlookViewModel to open one outlook summary by its id.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageOutlookSummaryDto;

public final class OpenSummaryAction implements p7.a_2 {
    final ManageOutlookSummaryDto summary;
    final ManageOutlookViewModel viewModel;

    public OpenSummaryAction(ManageOutlookSummaryDto manageOutlookSummaryDto, ManageOutlookViewModel manageOutlookViewModel) {
        this.summary = manageOutlookSummaryDto;
        this.viewModel = manageOutlookViewModel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return c7.A_2.a;
    }

    public final void invoke_2() {
        String id = this.summary.getId();
        // With a null id nothing happens: open is not called, and c7.A_2.a is still returned.
        if (id != null) {
            this.viewModel.open(id);
        }
    }
}
