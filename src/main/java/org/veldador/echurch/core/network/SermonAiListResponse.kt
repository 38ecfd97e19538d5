/*
 * Holds a decoded list of sermon items; if the enabled or data keys are absent, they become false
 * and an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SermonAiListResponse(
    val enabled: Boolean = false,
    val data: List<SermonAiItemDto> = emptyList(),
)
