/*
 * Serializable body in which only method is required; every other field defaults to null, and
 * SerialName maps its snake_case keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisitorFollowupRequest(
    val method: String,
    val outcome: String? = null,
    val notes: String? = null,
    @SerialName("next_followup_at") val nextFollowupAt: String? = null,
    @SerialName("new_status") val newStatus: String? = null,
)
