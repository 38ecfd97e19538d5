/*
 * Decodes one recorded visit: id must be present, while the snake_case-keyed fields may be absent
 * and then decode as null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class VisitorVisitDto(
    val id: Int,
    @SerialName("visited_on") val visitedOn: String? = null,
    @SerialName("service_attended") val serviceAttended: String? = null,
    val notes: String? = null,
    @SerialName("recorded_by") val recordedBy: String? = null,
)
