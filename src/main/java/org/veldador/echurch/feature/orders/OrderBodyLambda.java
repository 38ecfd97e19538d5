package org.veldador.echurch.feature.orders;

/**
 * Composable pane content bound to the view model and an index; {@code kind}
 * selects the list, detail or new-request pane.
 */
public final class OrderBodyLambda implements p7.e_2 {

    public final int kind;
    public final OrdersViewModel viewModel;
    public final int index;

    public OrderBodyLambda(OrdersViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // Kind 0 draws the list pane and 1 the detail pane. Any other value draws the new-request
        // pane.
        switch (kind) {
            case 0:
                // Casting an Object with (int) unboxes an Integer, so $changed must be an Integer
                // or the cast throws.
                return OrdersScreenKt.listPane(viewModel, index, (w0.m_2) $composer, (int) $changed);
            case 1:
                return OrdersScreenKt.detailPane(viewModel, index, (w0.m_2) $composer, (int) $changed);
            default:
            return OrdersScreenKt.newPane(viewModel, index, (w0.m_2) $composer, (int) $changed);
        }
    }
}
