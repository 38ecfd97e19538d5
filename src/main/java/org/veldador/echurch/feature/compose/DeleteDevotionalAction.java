/*
 * No-argument action bound at construction to one view model and one AdminDevotionalDto row.
 * invoke calls invoke_2, which passes that same row to delete, then returns kotlin's Unit.INSTANCE
 * rather than the c7 Unit used by the Composer callbacks.
 */
package org.veldador.echurch.feature.compose;

import org.veldador.echurch.core.network.AdminDevotionalDto;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeleteDevotionalAction implements Function0<Unit> {
    final DevotionalEditorViewModel viewModel;
    final AdminDevotionalDto row;

    public DeleteDevotionalAction(DevotionalEditorViewModel devotionalEditorViewModel, AdminDevotionalDto adminDevotionalDto) {
        this.viewModel = devotionalEditorViewModel;
        this.row = adminDevotionalDto;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.viewModel.delete(this.row);
    }
}
