/*
 * Holds one page of welfare items plus page metadata; absent fields fall back to defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WelfareListResponse(
    val data: List<WelfareItemDto> = emptyList(),
    val meta: WelfarePageMeta = WelfarePageMeta(),
)
