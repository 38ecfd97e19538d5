/*
 * Forwards a two-argument call to a list-pane or detail-pane slot function of
 * ComposableSingletons$WeeklyOutlookScreenKt, chosen by kind. It passes the stored view model and
 * index along with the call's own arguments.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public final class WeeklyOutlookLambda implements p7.e_2 {
    public final int kind;
    public final WeeklyOutlookViewModel viewModel;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.m_2 composer = (w0.m_2) obj;
        // obj2 must be an Integer; it is unboxed, so null throws NullPointerException.
        int intValue = (Integer) obj2;
        // Kind 0 selects the list pane slot; every other value selects the detail pane slot.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$WeeklyOutlookScreenKt.listPaneSlot$lambda$4$lambda$3(this.viewModel, this.index, composer, intValue);
            default:
                return ComposableSingletons$WeeklyOutlookScreenKt.detailPaneSlot$lambda$6$lambda$5(this.viewModel, this.index, composer, intValue);
        }
    }

    public WeeklyOutlookLambda(WeeklyOutlookViewModel viewModel, int index, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.index = index;
    }
}
