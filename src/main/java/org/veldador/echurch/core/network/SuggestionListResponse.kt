/*
 * Wraps the suggestions list under data, empty when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionListResponse(
    val data: List<SuggestionDto> = emptyList(),
)
