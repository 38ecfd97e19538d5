package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.ElectionsResponse

/** Suspend source that fetches the elections straight from the repository's API. */
internal class ElectionsFetchContinuation(private val repo: DirectoryRepository) : suspend () -> ElectionsResponse {
    /**
     * Returns the raw response, not a NetworkTag, so errors aren't wrapped here.
     */
    override suspend fun invoke(): ElectionsResponse = repo.api.elections()
}
