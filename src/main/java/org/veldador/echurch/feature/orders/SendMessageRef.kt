package org.veldador.echurch.feature.orders

/** Method reference for the send-message handler. */
private fun sendMessageAction(vm: OrdersViewModel): () -> Unit = vm::sendMessage
