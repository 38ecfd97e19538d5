/*
 * Stores a view model and a row. Invoking it calls invoke_2, which calls togglePublish on that
 * row, and then returns Unit.INSTANCE. Because the row is fixed at construction, acting on another
 * row needs a new instance.
 */
package org.veldador.echurch.feature.compose;

import org.veldador.echurch.core.network.AdminDevotionalDto;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TogglePublishAction implements Function0<Unit> {
    final DevotionalEditorViewModel viewModel;
    final AdminDevotionalDto row;

    public TogglePublishAction(DevotionalEditorViewModel devotionalEditorViewModel, AdminDevotionalDto adminDevotionalDto) {
        this.viewModel = devotionalEditorViewModel;
        this.row = adminDevotionalDto;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.viewModel.togglePublish(this.row);
    }
}
