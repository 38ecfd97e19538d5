/*
 * Binds a view model, one catalogue item and its index, and on invoke draws that item through one
 * of two OrdersScreenKt row functions chosen by kind.
 */
package org.veldador.echurch.feature.orders;

import org.veldador.echurch.core.network.OrderableItemDto;

/**
 * Composable catalogue row content for one orderable item; {@code kind}
 * selects which row variant is drawn.
 */
public final class OrderableItemLambda implements p7.e_2 {

    public final int kind;
    public final OrdersViewModel viewModel;
    public final OrderableItemDto item;
    public final int index;

    public OrderableItemLambda(OrdersViewModel viewModel, OrderableItemDto item, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
        this.index = index;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // kind 0 calls catalogRowEntry and any other value calls catalogRow; $changed must be an
        // Integer, since the int cast throws otherwise.
        switch (kind) {
            case 0:
                return OrdersScreenKt.catalogRowEntry(viewModel, item, index, (w0.m_2) $composer, (int) $changed);
            default:
            return OrdersScreenKt.catalogRow(viewModel, item, index, (w0.m_2) $composer, (int) $changed);
        }
    }
}
