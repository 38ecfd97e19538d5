/*
 * Holds the recurrence and audience option lists, each defaulting to empty when missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorScheduleMeta(
    val recurrences: List<VisitorMetaOptionDto> = emptyList(),
    val audiences: List<VisitorMetaOptionDto> = emptyList(),
)
