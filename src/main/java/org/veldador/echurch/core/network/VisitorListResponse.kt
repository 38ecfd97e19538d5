/*
 * Decoded page of visitor items plus page metadata; either field missing from the JSON takes its
 * default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorListResponse(
    val data: List<VisitorItemDto> = emptyList(),
    val meta: VisitorPageMeta = VisitorPageMeta(),
)
