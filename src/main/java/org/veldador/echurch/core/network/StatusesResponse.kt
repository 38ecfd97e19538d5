/*
 * Wraps statuses; a missing statuses key decodes to an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusesResponse(
    val statuses: List<StatusDto> = emptyList()
)
