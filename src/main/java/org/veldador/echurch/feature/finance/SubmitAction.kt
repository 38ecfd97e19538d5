package org.veldador.echurch.feature.finance

/** Bound reference to [FinanceFormViewModel.submit]. */
fun submitAction(viewModel: FinanceFormViewModel): () -> Unit = viewModel::submit
