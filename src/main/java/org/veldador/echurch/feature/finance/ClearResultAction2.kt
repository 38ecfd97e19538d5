package org.veldador.echurch.feature.finance

/** Bound reference to [PaymentEntryViewModel2.clearResult]. */
fun clearResultAction(viewModel: PaymentEntryViewModel2): () -> Unit = viewModel::clearResult
