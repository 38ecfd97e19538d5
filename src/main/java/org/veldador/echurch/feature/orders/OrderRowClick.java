package org.veldador.echurch.feature.orders;

import org.veldador.echurch.core.network.OrderSummaryDto;

/**
 * Click handler for an order row: opens the order's detail when it has an id.
 */
public final class OrderRowClick implements p7.a_2 {

    final OrderSummaryDto summary;
    final OrdersViewModel viewModel;

    public OrderRowClick(OrderSummaryDto summary, OrdersViewModel viewModel) {
        this.summary = summary;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        openSelected();
        return c7.A_2.a;
    }

    public final void openSelected() {
        String id = summary.getId();
        // A summary without an id is ignored: the click does nothing and no detail opens.
        if (id != null) {
            viewModel.openDetail(id);
        }
    }

}
