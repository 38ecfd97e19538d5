/*
 * Wraps the list of online meetings sent under data.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MeetingsResponse(
    val data: List<MeetingDto> = emptyList(),
)
