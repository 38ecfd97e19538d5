/*
 * Suspends on the repository api's suggestions() call and returns its SuggestionListResponse as
 * is, with no mapping.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.SuggestionListResponse

class FetchSuggestionsFunction(
    private val repository: EngageRepository,
) {
    suspend operator fun invoke(): SuggestionListResponse = repository.api.suggestions()
}
