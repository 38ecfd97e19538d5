/*
 * Describes a collection batch decoded from JSON by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty strings, zero, or a null date instead of failing the decode.
 */
@Serializable
data class CollectionBatchDto(
    val ref: String = "",
    val source: String = "",
    val date: String? = null,
    val count: Int = 0,
    val total: Double = 0.0,
    val status: String = "",
    @SerialName("status_label") val statusLabel: String = "",
)
