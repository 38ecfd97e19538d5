/*
 * Request body holding attendance as a string-to-string map with no default value.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MarkAttendanceRequest(
    val attendance: Map<String, String>,
)
