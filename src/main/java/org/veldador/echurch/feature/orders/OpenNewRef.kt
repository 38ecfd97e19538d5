package org.veldador.echurch.feature.orders

/** Method reference for the view model's open-new handler. */
private fun openNewAction(vm: OrdersViewModel): () -> Unit = vm::openNew
