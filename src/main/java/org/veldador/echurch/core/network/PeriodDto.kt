/*
 * Serializable key and label pair; missing JSON fields decode as empty strings.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PeriodDto(
    val key: String = "",
    val label: String = ""
)
