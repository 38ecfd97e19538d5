/*
 * Packs a view model, an action, flags and a selector into one two-argument function that forwards
 * a composer call to one of two GiveComponents content functions.
 */
package org.veldador.echurch.feature.give;

public final class GiveDispatchLambda implements p7.Function2 {
    public final int switchIndex;
    public final GivingViewModel viewModel;
    public final p7.Function0 action;
    public final int flags;

    public GiveDispatchLambda(GivingViewModel givingViewModel, p7.Function0 function0, int i, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = givingViewModel;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        w0.Composer composer = (w0.Composer) obj;
        // obj2 must be a non-null Integer, because unboxing null throws.
        int changed = (Integer) obj2;
        // Selector 0 picks giveFormContent; every other value, negative included, picks
        // giveLandingContent.
        switch (i) {
            case 0:
                return GiveComponents.giveFormContent(this.viewModel, this.action, this.flags, composer, changed);
            default:
                return GiveComponents.giveLandingContent(this.viewModel, this.action, this.flags, composer, changed);
        }
    }
}
