/*
 * One-argument callback that takes a string and applies it to the view model as a source, year or
 * type choice, chosen by the selector.
 */
package org.veldador.echurch.feature.give;

public final class GiveStringLambda implements p7.Function1 {
    public final int switchIndex;
    public final GivingViewModel viewModel;

    public GiveStringLambda(GivingViewModel givingViewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = givingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String; 0 picks source, 1 picks year, and anything else picks
        // type.
        switch (this.switchIndex) {
            case 0:
                return GivingFormContent.selectSource(this.viewModel, (String) obj);
            case 1:
                return YearFilterItem.selectYear(this.viewModel, (String) obj);
            default:
                return TypeFilterItem.selectType(this.viewModel, (String) obj);
        }
    }
}
