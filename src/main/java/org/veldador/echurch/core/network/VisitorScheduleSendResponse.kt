/*
 * Decodes a schedule-send reply, defaulting absent fields to zero, empty or null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class VisitorScheduleSendResponse(
    val sent: Int = 0,
    val message: String = "",
    val schedule: VisitorScheduleDto? = null,
)
