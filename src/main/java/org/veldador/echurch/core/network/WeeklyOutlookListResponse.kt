/*
 * Wraps outlook summaries under a `data` key, decoding a missing key as an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyOutlookListResponse(
    val data: List<WeeklyOutlookSummaryDto> = emptyList(),
)
