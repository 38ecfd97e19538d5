package org.veldador.echurch.feature.orders

/** Retry that reloads the order detail. */
private fun retryDetailAction(vm: OrdersViewModel): () -> Unit = vm::retryDetail
