/*
 * Defers one of three view-model actions until invoke, choosing it by the kind fixed at
 * construction.
 */
package org.veldador.echurch.feature.orders;

/**
 * No-argument action bound to the view model; {@code kind} selects which action runs.
 */
public final class OrderNoArgLambda implements p7.a_2 {

    public final int kind;
    public final OrdersViewModel viewModel;

    public OrderNoArgLambda(OrdersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // kind 0 loads the catalogue and 1 navigates back; any other value, negative or above 2,
        // runs loadOrders.
        switch (kind) {
            case 0:
                return OrdersScreenKt.loadCatalog(viewModel);
            case 1:
                return OrdersScreenKt.navigateBack(viewModel);
            default:
            return OrdersScreenKt.loadOrders(viewModel);
        }
    }
}
