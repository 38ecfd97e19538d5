package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorDetailDto

/** Fetches the visitor with [id] from the API. */
class VisitorDetailFetch(
    private val repo: VisitorRepository,
    private val id: String,
) {
    /**
     * Direct API call with no cache; any exception reaches the caller.
     */
    suspend operator fun invoke(): VisitorDetailDto = repo.api.visitor(id)
}
