package org.veldador.echurch.feature.orders

/** Observes one order and feeds it into the detail state. */
private suspend fun OrdersViewModel.ObserveOrderDetailCoroutine(uuid: String) {

    repo.observeOrder(uuid).collect(OrderDetailCollector(this))

    // Reached only once the flow completes; cancellation or an exception skips it.
    this.detailLoading = false
}
