/*
 * Describes one recorded follow-up in serialized form, with SerialName mapping snake_case keys
 * onto these properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present; any other missing key decodes as null.
 */
@Serializable
data class VisitorFollowupDto(
    val id: Int,
    val method: String? = null,
    @SerialName("method_label") val methodLabel: String? = null,
    val outcome: String? = null,
    @SerialName("outcome_label") val outcomeLabel: String? = null,
    val notes: String? = null,
    @SerialName("followed_up_at") val followedUpAt: String? = null,
    @SerialName("recorded_by") val recordedBy: String? = null,
)
