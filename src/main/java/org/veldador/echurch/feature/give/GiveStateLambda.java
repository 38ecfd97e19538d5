/*
 * Captures a view model and flags and forwards a composer call to one of five GiveComponents
 * functions for the totals card and the history views.
 */
package org.veldador.echurch.feature.give;

public final class GiveStateLambda implements p7.Function2 {
    public final int switchIndex;
    public final GivingViewModel viewModel;
    public final int flags;

    /**
     * The second constructor argument becomes flags and the third becomes the selector.
     */
    public GiveStateLambda(GivingViewModel givingViewModel, int i, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = givingViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        w0.Composer composer = (w0.Composer) obj;
        int changed = (Integer) obj2;
        // 0 calls totalsCardContent, 1 giveHistoryBody, 2 giveHistoryPanel and 3
        // giveHistorySection; any other selector, such as 4 or 9, falls through to
        // giveHistoryList.
        switch (i) {
            case 0:
                return GiveComponents.totalsCardContent(this.viewModel, this.flags, composer, changed);
            case 1:
                return GiveComponents.giveHistoryBody(this.viewModel, this.flags, composer, changed);
            case 2:
                return GiveComponents.giveHistoryPanel(this.viewModel, this.flags, composer, changed);
            case 3:
                return GiveComponents.giveHistorySection(this.viewModel, this.flags, composer, changed);
            default:
                return GiveComponents.giveHistoryList(this.viewModel, this.flags, composer, changed);
        }
    }
}
