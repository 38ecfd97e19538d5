package org.veldador.echurch.feature.orders;

/**
 * Single-argument callback bound to the view model; {@code kind} selects the
 * message-body update, the custom-note update or the list population.
 */
public final class OrderStringCallback implements p7.c_2 {

    public final int kind;
    public final OrdersViewModel viewModel;

    public OrderStringCallback(OrdersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object input) {
        // Kinds 0 and 1 take a String, while any other kind casts input to c0.q_2. Callers must
        // pass the type their kind expects.
        switch (kind) {
            case 0:
                return OrdersScreenKt.updateMessageBody(viewModel, (String) input);
            case 1:
                return OrdersScreenKt.updateCustomNote(viewModel, (String) input);
            default:
            return OrdersScreenKt.populateList(viewModel, (c0.q_2) input);
        }
    }
}
