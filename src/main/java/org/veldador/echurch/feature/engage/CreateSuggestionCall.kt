/*
 * Packages a suggestion creation request as a suspending no-argument function; each invoke sends
 * the same stored request through the repository's api.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.SuggestionCreateRequest
import org.veldador.echurch.core.network.SuggestionItemResponse

private class CreateSuggestionCall(
    private val repository: EngageRepository,
    private val request: SuggestionCreateRequest,
) : suspend () -> SuggestionItemResponse {
    override suspend fun invoke(): SuggestionItemResponse = this.repository.api.createSuggestion(this.request)
}
