/*
 * Fetches giving sources from the repository, returning its tagged result unchanged.
 */
package org.veldador.echurch.feature.give

import org.veldador.echurch.core.network.GivingSourceDto
import org.veldador.echurch.core.network.NetworkTag

internal fun GivingViewModel.sourcesLoader(): suspend () -> NetworkTag<List<GivingSourceDto>> = {
    repo.sources()
}
