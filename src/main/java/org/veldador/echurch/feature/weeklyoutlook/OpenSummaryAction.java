/*
 * A no-argument action that opens one weekly outlook summary in the view model by its id. invoke
 * runs that step and returns kotlin.Unit.INSTANCE.
 */
package org.veldador.echurch.feature.weeklyoutlook;

import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto;

public final class OpenSummaryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final WeeklyOutlookSummaryDto summary;
    final WeeklyOutlookViewModel viewModel;

    @Override
    public kotlin.Unit invoke() {
        openSummary$lambda$1$lambda$0();
        return kotlin.Unit.INSTANCE;
    }

    public OpenSummaryAction(WeeklyOutlookSummaryDto summary, WeeklyOutlookViewModel viewModel) {
        this.summary = summary;
        this.viewModel = viewModel;
    }

    public final void openSummary$lambda$1$lambda$0() {
        // summaries without an id cannot be opened
        String id = summary.getId();
        if (id != null) {
            // Any non-null id, the empty string included, is passed to open unchanged.
            viewModel.open(id);
        }
    }
}
