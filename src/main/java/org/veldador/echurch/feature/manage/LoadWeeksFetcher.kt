package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.NetworkTag

/**
 * Reads the weeks through the repository and returns its tagged result.
 */
internal class LoadWeeksFetcher(
    private val viewModel: ManageOutlookViewModel,
) {

    /**
     * The repository's tagged result passes through unchanged; nothing is caught or mapped.
     */
    suspend operator fun invoke(): NetworkTag = viewModel.repo.weeks()
}
