package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorListResponse

/** Live fetch for [VisitorRepository.list] with the given status filter. */
class VisitorListFetch(
    private val repo: VisitorRepository,
    private val status: String,
) {
    /**
     * Hits the API directly; status is passed through as given, without trimming.
     */
    suspend operator fun invoke(): VisitorListResponse = repo.api.visitors(status = status)
}
