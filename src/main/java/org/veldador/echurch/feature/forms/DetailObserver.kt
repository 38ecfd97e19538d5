package org.veldador.echurch.feature.forms

import kotlinx.coroutines.CoroutineScope

/** Collects a form's detail into the VM, then clears its loading flag. */
class DetailObserver(private val viewModel: FormViewModel, private val uuid: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repo.observeDetail(uuid).collect(DetailStateCollector(viewModel))
        // Runs only after the detail flow completes, not on its first emission.
        viewModel.detailLoading = false
    }
}
