/*
 * Serializable mark option; any key missing from the input decodes to an empty string or false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceMarkOptionDto(
    val code: String = "",
    val label: String = "",
    val short: String = "",
    val present: Boolean = false,
)
