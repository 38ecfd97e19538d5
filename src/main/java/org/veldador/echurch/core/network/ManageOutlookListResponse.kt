/*
 * Wraps outlook summaries under a "data" key; a missing key decodes to an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManageOutlookListResponse(
    val data: List<ManageOutlookSummaryDto> = emptyList(),
)
