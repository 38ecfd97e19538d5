/*
 * Request body for recording a visit, using the visit DTO's JSON keys but without id or recorder.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class VisitorVisitRequest(
    @SerialName("visited_on") val visitedOn: String? = null,
    @SerialName("service_attended") val serviceAttended: String? = null,
    val notes: String? = null,
)
