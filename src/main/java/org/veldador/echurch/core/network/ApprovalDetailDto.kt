/*
 * Full approval record with its rows, decoded from JSON with snake_case keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent text keys decode to null here, except ref, which defaults to empty.
 */
@Serializable
data class ApprovalDetailDto(
    val ref: String = "",
    val source: String? = null,
    @SerialName("class_name") val className: String? = null,
    @SerialName("submitted_by") val submittedBy: String? = null,
    val date: String? = null,
    val total: Double = 0.0,
    val rows: List<ApprovalRowDto> = emptyList(),
)
