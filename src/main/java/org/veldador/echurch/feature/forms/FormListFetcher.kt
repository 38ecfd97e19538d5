package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormSummaryDto
import org.veldador.echurch.core.network.NetworkResult

/** Fetches the form list through the view model's repository. */
class FormListFetcher(private val viewModel: FormViewModel) {
    /**
     * Same result as repo.list(): network only, with no cache fallback.
     */
    suspend operator fun invoke(): NetworkResult<List<FormSummaryDto>> = viewModel.repo.list()
}
