/*
 * Serializable payload holding a category, title, details and an optional requested amount.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing amount_requested key decodes as a null amountRequested.
 */
@Serializable
data class WelfareCreateRequest(
    val category: String,
    val title: String,
    val details: String,
    @SerialName("amount_requested") val amountRequested: Double? = null
)
