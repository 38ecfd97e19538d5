package org.veldador.echurch.feature.orders

/** Observes one order and feeds it into the detail state. */
internal suspend fun OrdersViewModel.ObserveOrderDetailCoroutine(uuid: String) {

    repo.observeOrder(uuid).collect(OrderDetailCollector(this))

    // Reached only once the flow completes; cancellation or an exception skips it.
    this.detailLoading = false
}
