/*
 * One-argument callback that asks ManageOutlookViewModel to toggle publishing of one outlook
 * summary.
 */
package org.veldador.echurch.feature.manage;

import org.veldador.echurch.core.network.ManageOutlookSummaryDto;

public final class PublishToggleAction implements p7.c_2 {
    final ManageOutlookSummaryDto summary;
    final ManageOutlookViewModel viewModel;

    public PublishToggleAction(ManageOutlookSummaryDto manageOutlookSummaryDto, ManageOutlookViewModel manageOutlookViewModel) {
        this.summary = manageOutlookSummaryDto;
        this.viewModel = manageOutlookViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The Boolean is unboxed and passed on but plays no part in the result: togglePublish
        // receives only the id.
        invoke(((Boolean) obj).booleanValue());
        return c7.A_2.a;
    }

    public final void invoke(boolean z8) {
        String id = this.summary.getId();
        // With a null id nothing is toggled; c7.A_2.a is returned either way.
        if (id != null) {
            this.viewModel.togglePublish(id);
        }
    }
}
