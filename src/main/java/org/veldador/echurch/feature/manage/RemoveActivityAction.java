/*
 * Removes the activity at the captured index from the captured view model when called with no
 * arguments. invoke delegates to invokeRemove and returns kotlin.Unit.INSTANCE.
 */
package org.veldador.echurch.feature.manage;

public final class RemoveActivityAction implements kotlin.jvm.functions.Function0 {
    final ManageOutlookViewModel viewModel;
    final int index;

    @Override
    public Object invoke() {
        invokeRemove();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeRemove() {
        viewModel.removeActivity(index);
    }

    public RemoveActivityAction(ManageOutlookViewModel vm, int i) {
        this.viewModel = vm;
        this.index = i;
    }
}
