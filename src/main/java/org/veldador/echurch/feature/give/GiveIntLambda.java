/*
 * Captures a view model, an int value and flags, and forwards a composer call to giveScreenContent
 * or giveScreenEntry depending on the selector.
 */
package org.veldador.echurch.feature.give;

public final class GiveIntLambda implements p7.Function2 {
    public final int switchIndex;
    public final GivingViewModel viewModel;
    public final int value;
    public final int flags;

    public GiveIntLambda(GivingViewModel givingViewModel, int value, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = givingViewModel;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        w0.Composer composer = (w0.Composer) obj;
        int changed = (Integer) obj2;
        // Selector 0 goes to giveScreenContent; any other value, such as 1 or -1, goes to
        // giveScreenEntry.
        switch (i) {
            case 0:
                return GiveComponents.giveScreenContent(this.viewModel, this.value, this.flags, composer, changed);
            default:
                return GiveComponents.giveScreenEntry(this.viewModel, this.value, this.flags, composer, changed);
        }
    }
}
