package org.veldador.echurch.feature.orders;

/**
 * No-argument action on a single order, identified by its id; {@code kind}
 * selects which action runs.
 */
public final class OrderActionLambda implements p7.a_2 {

    public final int kind;
    public final OrdersViewModel viewModel;
    public final String orderId;

    public OrderActionLambda(OrdersViewModel viewModel, String orderId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public Object invoke() {
        // Only kind 0 deletes. Every other kind, including unexpected values, updates the order's
        // status.
        switch (kind) {
            case 0:
                return OrderActionsKt.deleteOrder(viewModel, orderId);
            default:
                return OrderActionsKt.updateOrderStatus(viewModel, orderId);
        }
    }
}
