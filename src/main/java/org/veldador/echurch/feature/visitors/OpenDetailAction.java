/*
 * Binds one visitor item to the list view model so that invoking this action opens that item's
 * detail.
 */
package org.veldador.echurch.feature.visitors;

import org.veldador.echurch.core.network.VisitorItemDto;
import c7.Unit;
import p7.Function0;

public final class OpenDetailAction implements Function0 {
    final VisitorListViewModel viewModel;
    final VisitorItemDto item;

    public OpenDetailAction(VisitorListViewModel viewModel, VisitorItemDto item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    /**
     * The result of the delegated call is not passed on; Unit.a is always returned.
     */
    @Override
    public Object invoke() {
        invokeOpenDetail();
        return Unit.a;
    }

    public final void invokeOpenDetail() {
        viewModel.openDetail(item);
    }
}
