/*
 * Wraps one suggestion under data; an absent key decodes to SuggestionDto() with all defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionItemResponse(
    val data: SuggestionDto = SuggestionDto(),
)
