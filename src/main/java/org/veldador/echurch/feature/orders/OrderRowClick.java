package org.veldador.echurch.feature.orders;

import org.veldador.echurch.core.network.OrderSummaryDto;

/**
 * Click handler for an order row: opens the order's detail when it has an id.
 */
public final class OrderRowClick implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    final OrderSummaryDto summary;
    final OrdersViewModel viewModel;

    public OrderRowClick(OrderSummaryDto summary, OrdersViewModel viewModel) {
        this.summary = summary;
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        openSelected();
        return kotlin.Unit.INSTANCE;
    }

    public final void openSelected() {
        String id = summary.getId();
        // A summary without an id is ignored: the click does nothing and no detail opens.
        if (id != null) {
            viewModel.openDetail(id);
        }
    }

}
