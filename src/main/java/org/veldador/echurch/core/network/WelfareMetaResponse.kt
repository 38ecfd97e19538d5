/*
 * Carries the category and status option lists; either decodes empty when its key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WelfareMetaResponse(
    val categories: List<WelfareMetaOptionDto> = emptyList(),
    val statuses: List<WelfareMetaOptionDto> = emptyList(),
)
