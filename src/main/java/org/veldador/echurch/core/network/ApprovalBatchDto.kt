/*
 * Summary of one approval batch, decoded from JSON with a snake_case key for the submitter.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as empty text, zero or null.
 */
@Serializable
data class ApprovalBatchDto(
    val ref: String = "",
    val source: String = "",
    val date: String? = null,
    @SerialName("submitted_by") val submittedBy: String = "",
    val count: Int = 0,
    val total: Double = 0.0,
)
