/*
 * Holds one welfare item decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding; any missing key falls back to its default (null, an empty
 * title or an empty attachments list), and both amount fields are read through
 * LenientDoubleSerializer instead of the standard Double decoder.
 */
@Serializable
data class WelfareItemDto(
    val id: String,
    val category: String? = null,
    @SerialName("category_label") val categoryLabel: String? = null,
    val title: String = "",
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("amount_requested")
    @Serializable(with = LenientDoubleSerializer::class)
    val amountRequested: Double? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val details: String? = null,
    @SerialName("review_notes") val reviewNotes: String? = null,
    @SerialName("disbursed_amount")
    @Serializable(with = LenientDoubleSerializer::class)
    val disbursedAmount: Double? = null,
    @SerialName("decided_at") val decidedAt: String? = null,
    @SerialName("decided_by") val decidedBy: String? = null,
    @SerialName("requested_by") val requestedBy: String? = null,
    val attachments: List<WelfareAttachmentDto> = emptyList()
)
