package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManagersResponse

/** Fetches the managers; a blank query is sent as no filter. */
class SearchManagersRequest(private val repo: ManagersRepository, private val query: String?) {
    suspend operator fun invoke(): ManagersResponse {
        // Null, empty or whitespace-only becomes null; other queries go out untrimmed.
        val trimmed = query?.takeIf { !it.isBlank() }
        return repo.api.managers(trimmed)
    }
}
